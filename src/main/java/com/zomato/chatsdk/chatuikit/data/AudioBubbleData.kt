package com.zomato.chatsdk.chatuikit.data

/** An audio message of a chat, known by the id the app gave it. */
class AudioBubbleData(private val internalMessageId: String?) {
    fun getInternalMessageId(): String? = internalMessageId
}
