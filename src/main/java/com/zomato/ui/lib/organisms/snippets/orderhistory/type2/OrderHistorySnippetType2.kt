package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import android.content.Context
import android.widget.FrameLayout
import com.application.zomato.appicon.ActionClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.button.RoundedButtonData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener

/** A past order row with a button; a tap on the button passes the order and the button's action on. */
class OrderHistorySnippetType2(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onOrderHistoryType2ButtonClicked(data: Data?, clickAction: ActionItemData?)
    }

    class Data(val orderId: String? = null, val button: RoundedButtonData? = null)

    var currentData: Data? = null

    var listener: Listener? = null

    /** Hears a tap on the feedback button added under the row. */
    interface Interaction {
        fun onFeedbackButtonClicked(clickAction: ActionItemData?, position: Int?)
    }

    var interaction: Interaction? = null

    /**
     * Shows the button of [data] on [button] (the one an add-bottom-view action puts under the row
     * at [position]); a tap hands its action to [interaction].
     */
    fun setFeedbackButton(button: ZButton, data: AddBottomViewActionData, position: Int?) {
        button.setButtonData(data.buttonData)
        button.setOnClickListener(ActionClickListener(data, 19, this, position))
    }

    fun setData(data: Data?) {
        currentData = data
        setOnClickListener(data?.button?.let { SnippetClickListener(SnippetClickListener.CLICK_TYPE_2, it, this) })
    }
}
