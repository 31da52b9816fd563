package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.ChatSnippetData

/**
 * A message row of the chat, showing the message's text.
 */
class ChatViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
    fun bind(data: ChatSnippetData) {
        textView.text = data.text
        itemView.setOnClickListener(MultiActionClickListener(0, this, data))
    }
}
