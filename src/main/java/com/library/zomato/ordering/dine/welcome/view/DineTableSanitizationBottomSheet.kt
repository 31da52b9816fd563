package com.library.zomato.ordering.dine.welcome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.atom.ZButton

/** Asks the guest to confirm their table is sanitised; the button tells [listener]. */
class DineTableSanitizationBottomSheet : BottomSheetDialogFragment() {
    interface Listener {
        fun onConfirmed()
    }

    var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZButton(inflater.context).apply {
            setText(R.string.qd_continue)
            setOnClickListener(SwitchingClickListener(this@DineTableSanitizationBottomSheet, 16))
        }
}
