package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.UUID

/** The chat window's conversation: its [sessionId], new each time the conversation restarts. */
class ChatMainWindowVM : ViewModel() {
    val sessionId = MutableLiveData(UUID.randomUUID().toString())

    fun restartConversation() {
        sessionId.value = UUID.randomUUID().toString()
    }
}
