package com.zomato.chatsdk.chatuikit.data

/** An image of the assistant's chat bubble, which is downloaded once asked to. */
interface ZiaImageChatBubbleDataInterface : ImageBubbleDataInterface {
    var shouldDownload: Boolean
}
