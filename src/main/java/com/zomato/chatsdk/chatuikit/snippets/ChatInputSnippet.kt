package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData

/**
 * The chat's message box with its attachment icons; a tapped icon hands its type, the text typed
 * and the message replied to, to [interaction] when that is an [Interaction].
 */
class ChatInputSnippet(context: Context) : BaseMessageInputSnippet<Any, Any>(context) {
    interface Interaction {
        fun onAttachmentIconClicked(iconType: String?, text: String, replyData: Any?)

        /** A send with nothing attached: the icon type is null. */
        fun onSendClicked(text: String, replyData: Any?) = onAttachmentIconClicked(null, text, replyData)
    }

    var interaction: Any? = null
    var inputTextField: EditText? = EditText(context).also { addView(it) }
    val sendButton = TextView(context).apply {
        setText(com.application.zomato.R.string.chat_send)
        setOnClickListener(ClickDispatchListener(this@ChatInputSnippet, 24))
    }.also { addView(it) }

    fun setAttachmentIcons(icons: List<AttachmentIconData>) {
        icons.forEach { icon ->
            addView(TextView(context).apply {
                text = icon.icon?.code
                setOnClickListener(MultiActionClickListener(22, this@ChatInputSnippet, icon))
            })
        }
    }
}
