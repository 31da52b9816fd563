package com.library.zomato.ordering.dine.welcome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.dine.welcome.data.DineTableStateButton
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Asks the guest to confirm their table is sanitised; the button tells [listener]. Opened with a
 * "state_button" (and its first look, "button_data"), the button instead runs its action and
 * shows the state the action leads to.
 */
class DineTableSanitizationBottomSheet : BottomSheetDialogFragment() {
    interface Listener {
        fun onConfirmed()
    }

    var listener: Listener? = null
    lateinit var button: ZButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZButton(inflater.context).apply {
            button = this
            val stateButton = arguments?.getSerializable("state_button") as? DineTableStateButton
            if (stateButton == null) {
                setText(R.string.qd_continue)
                setOnClickListener(SwitchingClickListener(this@DineTableSanitizationBottomSheet, 16))
            } else {
                updateButton(arguments?.getSerializable("button_data") as? ButtonData)
                setOnClickListener(SnippetClickListener(24, this@DineTableSanitizationBottomSheet, stateButton))
            }
        }

    fun updateButton(buttonData: ButtonData?) {
        button.setButtonData(buttonData)
    }
}
