package com.daldelia.quickdelivery.ui.screens.pdp.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher

/** The product's sheet; its close button dismisses it. */
class PDPBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_back_button, container, false).apply {
            setOnClickListener(ClickDispatcher(this@PDPBottomSheetFragment, 2))
        }
}
