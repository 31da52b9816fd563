package com.zomato.chatsdk.chatuikit.data

/**
 * An image message of the chat.
 */
interface ImageBubbleDataInterface {
    val imageUrl: String?
}
