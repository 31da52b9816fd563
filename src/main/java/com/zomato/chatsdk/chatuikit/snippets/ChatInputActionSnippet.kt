package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction

/** A button beside the chat's message box; a tap hands its action to [listener]. */
class ChatInputActionSnippet(context: Context) : ChatActionButtonView(context, 26) {
    /** [text] is what the action sends along, if anything. */
    interface Listener {
        fun onActionClicked(text: String?, action: ChatBaseAction?)
    }

    var listener: Listener? = null
    val inputAction: ChatBaseAction? get() = action
}
