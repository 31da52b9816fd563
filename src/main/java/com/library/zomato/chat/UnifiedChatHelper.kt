package com.library.zomato.chat

import android.content.Context
import android.content.Intent
import com.zomato.chatsdk.activities.ChatActivity

/** Opens the support chat of a given type, about an order. */
object UnifiedChatHelper {
    const val EXTRA_CHAT_TYPE = "chat_type"

    /** Opens the chat of [chatType] from [source] about [orderId]; nothing without a context. */
    @JvmStatic
    fun openChat(context: Context?, chatType: String?, source: String, orderId: String?) {
        context ?: return
        context.startActivity(
            Intent(context, ChatActivity::class.java)
                .putExtra(EXTRA_CHAT_TYPE, chatType)
                .putExtra(ChatActivity.EXTRA_SOURCE, source)
                .putExtra(ChatActivity.EXTRA_ORDER_ID, orderId)
        )
    }
}
