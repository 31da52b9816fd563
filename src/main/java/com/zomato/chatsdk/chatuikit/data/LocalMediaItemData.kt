package com.zomato.chatsdk.chatuikit.data

/** A picture or video on the device that the chat can send. */
data class LocalMediaItemData(val uri: String? = null)
