package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.application.zomato.R
import com.application.zomato.appicon.ActionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A sheet of cart actions; its back button goes back on the host screen; [handleAction] runs its
 * [action] and closes it. Its [actionButton], when it has an action, runs that action and the
 * button's secondary actions in turn.
 */
class CartActionBottomSheet : BottomSheetDialogFragment() {
    var action: ActionItemData? = null
    var actionButton: ButtonData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            val data = actionButton
            val buttonAction = data?.clickAction
            if (buttonAction != null) {
                addView(ZButton(context).apply {
                    setButtonData(data)
                    setOnClickListener(ActionClickListener(data, this@CartActionBottomSheet, buttonAction, 2))
                })
            }
            addView(Button(context).apply {
                setText(R.string.close_button_text)
                setOnClickListener(ClickDispatcher(this@CartActionBottomSheet, 6))
            })
        }

    fun handleAction() {
        val context = context ?: return
        action?.let { ActionItemResolver.resolveAction(it, context) }
        dismiss()
    }

    /** Runs [clickAction] and closes the sheet. */
    fun handleClickAction(clickAction: ActionItemData) {
        context?.let { ActionItemResolver.resolveAction(clickAction, it) }
        if (isAdded) dismiss()
    }
}
