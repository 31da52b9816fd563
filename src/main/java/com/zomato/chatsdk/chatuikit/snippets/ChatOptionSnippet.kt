package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction

/** An answer the chat offers; a tap hands its action to [interaction]. */
class ChatOptionSnippet(context: Context) : ChatActionButtonView(context, 25) {
    interface Interaction {
        fun onOptionClicked(action: ChatBaseAction?)
    }

    var interaction: Interaction? = null
    val actionData: ChatBaseAction? get() = action
}
