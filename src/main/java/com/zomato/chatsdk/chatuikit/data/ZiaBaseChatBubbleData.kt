package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A message bubble of the assistant, found by its [internalMessageId], with the options under it. */
open class ZiaBaseChatBubbleData(
    val internalMessageId: String,
    private val interactiveChildOptions: ZiaInteractiveChildOptions? = null
) : UniversalRvData {
    fun getInteractiveChildOptions(): ZiaInteractiveChildOptions? = interactiveChildOptions
}
