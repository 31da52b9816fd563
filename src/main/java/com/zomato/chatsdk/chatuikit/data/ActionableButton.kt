package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import java.io.Serializable

/** A chat button and the action it runs. */
data class ActionableButton(val text: String? = null, val action: ChatBaseAction? = null) : Serializable
