package com.library.zomato.ordering.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.views.DispatchingClickListener

/** The sheet asking before the cart is cleared; its cancel button closes it with the cart kept. */
class ClearCartBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.clear_cart_cancel)
            setOnClickListener(DispatchingClickListener(this@ClearCartBottomSheet, 14))
        }
}
