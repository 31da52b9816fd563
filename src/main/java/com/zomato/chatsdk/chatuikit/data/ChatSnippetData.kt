package com.zomato.chatsdk.chatuikit.data

/**
 * A message row of the chat.
 */
data class ChatSnippetData(val id: String? = null, val text: String? = null)
