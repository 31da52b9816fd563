package com.zomato.chatsdk.chatuikit.data

/** A message bubble of the chat: its id, its text and whether it failed to send. */
open class BaseBubbleData(val messageId: String, val text: String? = null, var isFailed: Boolean = false)
