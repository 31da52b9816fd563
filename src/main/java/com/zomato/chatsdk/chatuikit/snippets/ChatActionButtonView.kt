package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.TextView
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatuikit.data.ActionableButton

/** A chat button showing its text, whose tap goes through [ClickDispatchListener] kind [kind] with its [action]. */
open class ChatActionButtonView(context: Context, kind: Int) : TextView(context) {
    var action: ChatBaseAction? = null

    init {
        setOnClickListener(ClickDispatchListener(this, kind))
    }

    fun setData(button: ActionableButton) {
        text = button.text
        action = button.action
    }
}
