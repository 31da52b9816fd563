package com.library.zomato.ordering.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.views.DispatchingClickListener

/**
 * The sheet asking before the cart is cleared: its header asks, and its cancel button closes it
 * with the cart kept. Once laid out, the sheet opens to the height of the two.
 */
class ClearCartBottomSheet : BottomSheetDialogFragment() {
    lateinit var headerLayout: View
    lateinit var buttonLayout: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            headerLayout = TextView(inflater.context).apply { setText(R.string.aerobar_clear_cart_title) }.also { addView(it) }
            buttonLayout = FrameLayout(inflater.context).apply {
                addView(Button(inflater.context).apply {
                    setText(R.string.clear_cart_cancel)
                    setOnClickListener(DispatchingClickListener(this@ClearCartBottomSheet, 14))
                })
            }.also { addView(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(TaggedRunnable(9, view, this))
    }
}
