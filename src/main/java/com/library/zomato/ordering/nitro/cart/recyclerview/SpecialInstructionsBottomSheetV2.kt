package com.library.zomato.ordering.nitro.cart.recyclerview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.views.DispatchingClickListener

/** The special instructions sheet, second version; its back button goes back as the system's back key does. */
class SpecialInstructionsBottomSheetV2 : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.toolbar_back)
            setOnClickListener(DispatchingClickListener(this@SpecialInstructionsBottomSheetV2, 6))
        }
}
