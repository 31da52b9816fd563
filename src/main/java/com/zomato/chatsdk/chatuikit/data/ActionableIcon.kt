package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction

/** A chat icon and the action it runs. */
data class ActionableIcon(val code: String? = null, val action: ChatBaseAction? = null)
