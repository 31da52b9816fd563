package com.zomato.chatsdk.chatuikit.data

/** An image the assistant sent: its address and where its download stands. */
data class ZiaImageBubbleData(val url: String? = null, var imageNetworkState: ImageNetworkState? = null)
