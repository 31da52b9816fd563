package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import java.util.UUID

/**
 * The chat window's conversation: its [sessionId], new each time the conversation restarts, and the
 * [messages] shown in it.
 */
class ChatMainWindowVM : ViewModel() {
    val sessionId = MutableLiveData(UUID.randomUUID().toString())
    val messages = MutableLiveData<List<BaseBubbleData>>(emptyList())

    fun addMessage(message: BaseBubbleData) {
        messages.value = messages.value.orEmpty() + message
    }

    /** Drops the message [messageId]; when [onlyFailed], only if it failed to send. */
    fun deleteMessage(messageId: String?, onlyFailed: Boolean) {
        messages.value = messages.value.orEmpty().filterNot { it.messageId == messageId && (!onlyFailed || it.isFailed) }
    }

    fun restartConversation() {
        sessionId.value = UUID.randomUUID().toString()
    }
}
