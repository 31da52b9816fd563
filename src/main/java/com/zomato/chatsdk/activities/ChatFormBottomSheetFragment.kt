/*
 * A bottom sheet whose only view is a close button that hands its tap to a shared dispatcher.
 * dismissSheet closes the sheet.
 */
package com.zomato.chatsdk.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher

/** The chat's form sheet; its close button closes it. */
class ChatFormBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.close_button_text)
            setOnClickListener(ViewClickDispatcher(this@ChatFormBottomSheetFragment, 24))
        }

    /**
     * A sheet that is not added does nothing. Allowing state loss lets the sheet close even after
     * its host has saved its state.
     */
    fun dismissSheet() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
