/*
 * Binds a closing-banner payload to one button, which shows the payload's action button text and
 * gets a new listener holding the payload and this view.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.data.ActionableButtonWithSubtitle
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The banner shown when a chat closes: its button hands its data to [listener].
 */
class ClosingBannerViewType1(context: Context) : LinearLayout(context) {
    interface Listener {
        fun onActionButtonClicked(button: ButtonData)
    }

    var listener: Listener? = null
    val actionButton = Button(context).also { addView(it) }

    fun bind(data: ActionableButtonWithSubtitle) {
        // A missing action button leaves the text null, so the button shows blank but still gets a
        // listener.
        actionButton.text = data.actionButton?.text
        actionButton.setOnClickListener(MultiActionClickListener(1, data, this))
    }
}
