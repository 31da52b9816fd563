package com.zomato.ui.atomiclib.utils.rv

import android.widget.LinearLayout
import com.application.zomato.activities.ClickActionListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** Shows an alert's neutral button in a row; its tap goes to [alertListener]. */
class ActionAlertRenderer(val alertListener: AlertListener) {
    interface AlertListener {
        fun onAlertActionClicked(action: ButtonData?)
    }

    /** Adds [data]'s neutral button to [container]. */
    fun render(container: LinearLayout, data: AlertData) {
        val button = ZButton(container.context)
        button.setButtonData(data.neutralAction)
        val neutral = data.neutralAction
        button.setOnClickListener(if (neutral == null) null else ClickActionListener(this, 13, data, neutral))
        container.addView(button)
    }
}
