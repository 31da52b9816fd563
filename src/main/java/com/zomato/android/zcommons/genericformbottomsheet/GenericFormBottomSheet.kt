package com.zomato.android.zcommons.genericformbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.exoplayer2.source.dash.c_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A form sheet; an action handed to it before it is up ([pendingAction]) runs once, when the sheet
 * has shown.
 */
class GenericFormBottomSheet : BottomSheetDialogFragment() {
    var pendingAction: ActionItemData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(c_2(this, 17))
    }

    companion object {
        @JvmStatic
        fun runPendingAction(sheet: GenericFormBottomSheet) {
            val action = sheet.pendingAction ?: return
            sheet.pendingAction = null
            val context = sheet.context ?: return
            ActionItemResolver.resolveAction(action, context)
        }
    }
}
