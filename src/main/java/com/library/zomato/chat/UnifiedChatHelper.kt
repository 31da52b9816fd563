package com.library.zomato.chat

import android.content.Context
import android.content.Intent

/** Opens the support chat of a given type. */
object UnifiedChatHelper {
    const val ACTION_OPEN_CHAT = "com.application.zomato.OPEN_CHAT"

    /** Asks the app to open the chat of [chatType], opened from [source]; nothing without a context. */
    @JvmStatic
    fun openChat(context: Context?, chatType: String?, source: String, extras: Map<String, String>?) {
        context ?: return
        val intent = Intent(ACTION_OPEN_CHAT).setPackage(context.packageName)
            .putExtra("chat_type", chatType).putExtra("source", source)
        extras?.forEach { (key, value) -> intent.putExtra(key, value) }
        context.sendBroadcast(intent)
    }
}
