package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.TextView
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatuikit.data.ActionableButton

/** A button beside the chat's message box; a tap hands its action to [listener]. */
class ChatInputActionSnippet(context: Context) : TextView(context) {
    /** [text] is what the action sends along, if anything. */
    interface Listener {
        fun onActionClicked(text: String?, action: ChatBaseAction?)
    }

    var listener: Listener? = null
    var inputAction: ChatBaseAction? = null

    init {
        setOnClickListener(ClickDispatchListener(this, 26))
    }

    fun setData(button: ActionableButton) {
        text = button.text
        inputAction = button.action
    }
}
