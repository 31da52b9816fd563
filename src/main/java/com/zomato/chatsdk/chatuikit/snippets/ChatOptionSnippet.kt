package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.TextView
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatuikit.data.ActionableButton

/** An answer the chat offers; a tap hands its action to [interaction]. */
class ChatOptionSnippet(context: Context) : TextView(context) {
    interface Interaction {
        fun onOptionClicked(action: ChatBaseAction?)
    }

    var interaction: Interaction? = null
    var actionData: ChatBaseAction? = null

    init {
        setOnClickListener(ClickDispatchListener(this, 25))
    }

    fun setData(option: ActionableButton) {
        text = option.text
        actionData = option.action
    }
}
