package com.library.zomato.chat

import android.content.Context
import android.content.Intent
import com.zomato.chatsdk.activities.ChatActivity

/** Opens the support chat about an order. */
object UnifiedChatHelper {
    /** Opens the chat from [source] about [orderId]; [extras] are passed on with it. */
    @JvmStatic
    fun openChat(context: Context, extras: Map<String, String>?, source: String, orderId: String?) {
        val intent = Intent(context, ChatActivity::class.java)
            .putExtra(ChatActivity.EXTRA_SOURCE, source)
            .putExtra(ChatActivity.EXTRA_ORDER_ID, orderId)
        extras?.forEach { (key, value) -> intent.putExtra(key, value) }
        context.startActivity(intent)
    }
}
