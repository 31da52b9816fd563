package com.library.zomato.ordering.menucart.views

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The cart shown as a sheet: dragging the sheet away closes the cart's screen. */
class CartBottomSheetCallback(private val cartFragment: CartFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && cartFragment.isAdded) {
            cartFragment.activity?.finish()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
