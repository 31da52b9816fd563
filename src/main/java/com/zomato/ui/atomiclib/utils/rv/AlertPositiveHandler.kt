package com.zomato.ui.atomiclib.utils.rv

import com.application.zomato.appicon.ActionClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** Shows an alert's positive button; a tap hands that button to [callback]. */
class AlertPositiveHandler(val callback: Callback) {
    /** Hears which of an alert's buttons was tapped. */
    interface Callback {
        fun onPositiveAction(button: ButtonData?)

        fun onNegativeAction(button: ButtonData?)
    }

    /** Shows [alert]'s positive button on [button]; an alert without one hides it. */
    fun bind(button: ZButton, alert: AlertData) {
        val data = alert.positiveAction
        button.setButtonData(data)
        if (data != null) button.setOnClickListener(ActionClickListener(this, 15, alert, data))
    }
}
