package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A sheet of cart actions; its back button goes back on the host screen; [handleAction] runs its [action] and closes it. */
class CartActionBottomSheet : BottomSheetDialogFragment() {
    var action: ActionItemData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.close_button_text)
            setOnClickListener(ClickDispatcher(this@CartActionBottomSheet, 6))
        }

    fun handleAction() {
        val context = context ?: return
        action?.let { ActionItemResolver.resolveAction(it, context) }
        dismiss()
    }
}
