package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An action the chat's backend sends: its [type] ("deeplink"...) and the [url] it opens. */
data class ChatBaseAction(
    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String? = null
) : Serializable
