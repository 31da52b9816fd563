package com.application.zomato.appicon

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.utils.rv.AlertPositiveHandler

/** Shows an alert's negative button; a tap hands that button to [callback]. */
class AlertNegativeHandler(val callback: AlertPositiveHandler.Callback) {
    /** Shows [alert]'s negative button on [button]; an alert without one hides it. */
    fun bind(button: ZButton, alert: AlertData) {
        val data = alert.negativeAction
        button.setButtonData(data)
        if (data != null) button.setOnClickListener(ActionClickListener(this, 0, alert, data))
    }
}
