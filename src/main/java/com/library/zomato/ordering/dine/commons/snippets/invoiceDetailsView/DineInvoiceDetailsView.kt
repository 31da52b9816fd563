/*
 * Lays out, in a LinearLayout, one ZButton whose clicks go to a SwitchingClickListener built over
 * this view; data and listener are plain mutable fields, null until a caller assigns them.
 */
package com.library.zomato.ordering.dine.commons.snippets.invoiceDetailsView

import android.content.Context
import android.widget.LinearLayout
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A dine-in invoice's details; its right button hands the button's click action to [listener]. */
class DineInvoiceDetailsView(context: Context) : LinearLayout(context) {
    interface Listener {
        fun onRightButtonClicked(clickAction: ActionItemData?)
    }

    class Data(val rightButton: ButtonData? = null)

    var listener: Listener? = null
    var data: Data? = null
    /**
     * Created with the view and added in init as its only child, so it exists before any data
     * arrives.
     */
    val rightButton = ZButton(context)

    init {
        addView(rightButton)
        rightButton.setOnClickListener(SwitchingClickListener(this, 12))
    }
}
