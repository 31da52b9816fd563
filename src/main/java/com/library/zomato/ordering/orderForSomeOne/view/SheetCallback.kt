package com.library.zomato.ordering.orderForSomeOne.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Follows the sheet holding [fragment]: once it is swiped away, the page goes. */
class SheetCallback(private val fragment: OrderForSomeOneFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && fragment.isAdded) {
            fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
