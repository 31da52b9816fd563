package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The sheet asking whether a dish is added again with its last customisation; its close button closes it. */
class RepeatCustomisationFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.close_button_text)
            setOnClickListener(DispatchingClickListener(this@RepeatCustomisationFragment, 3))
        }

    fun onCloseClicked() {
        dismissAllowingStateLoss()
    }
}
