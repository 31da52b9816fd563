package com.zomato.android.zcommons.genericformbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.google.android.exoplayer2.source.dash.c_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A form sheet; an action handed to it before it is up ([pendingAction]) runs once, when the sheet
 * has shown. Its content loads from its sheet data (argument [ARG_DATA]); when a load fails, its
 * retry button loads it again.
 */
class GenericFormBottomSheet : BottomSheetDialogFragment() {
    var pendingAction: ActionItemData? = null

    var viewModel: GenericFormBottomSheetVM? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = ViewModelProvider(this)[GenericFormBottomSheetVM::class.java]
        vm.getBottomSheetData = arguments?.getSerializable(ARG_DATA) as? GenericFormBottomSheetData
        viewModel = vm
        val content = TextView(inflater.context)
        val retry = Button(inflater.context).apply {
            setText(R.string.location_list_retry)
            visibility = View.GONE
            setOnClickListener(DispatchingClickListener(this@GenericFormBottomSheet, 21))
        }
        vm.contentLiveData.observe(this) { content.text = it }
        vm.errorLiveData.observe(this) { retry.visibility = if (it == true) View.VISIBLE else View.GONE }
        if (savedInstanceState == null) vm.getBottomSheetData?.parentData?.let { vm.loadBottomSheetContent(it, null) }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(content)
            addView(retry)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(c_2(this, 17))
    }

    companion object {
        const val ARG_DATA = "sheet_data"

        @JvmStatic
        fun runPendingAction(sheet: GenericFormBottomSheet) {
            val action = sheet.pendingAction ?: return
            sheet.pendingAction = null
            val context = sheet.context ?: return
            ActionItemResolver.resolveAction(action, context)
        }
    }
}
