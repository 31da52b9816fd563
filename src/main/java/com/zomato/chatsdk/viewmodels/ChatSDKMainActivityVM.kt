package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.chatsdk.chatcorekit.mqtt.ZMqttEvent
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.commons.events.EventBus

/**
 * The chat screen's connection state: it follows the chat's MQTT events from the event bus,
 * reconnecting while the failures in a row stay within the retry limit.
 */
class ChatSDKMainActivityVM : ViewModel() {
    /** Failed connects in a row. */
    var retryCount = 0
    var isMqttConnecting = false

    /** Whether a reset of the chat is waiting for the user's answer. */
    var showResetChatDialog = false

    /** Whether the reset dialog is on screen. */
    var showChatResetDialog = false

    /** True asks the screen to show the reset dialog. */
    val showChatResetDialogLiveData = MutableLiveData<Boolean>()
    private val mqttObserver = SwitchingObserver(this, 8)

    /** True once the chat gave up its connection; the screen then shows the callback page. */
    val fallbackLiveData = MutableLiveData<Boolean>()

    /** The chat's MQTT connection. */
    val mqttClient = ChatCoreUtils.createMqttClient("chat")

    init {
        EventBus.subscribe(ZMqttEvent, mqttObserver)
        reconnect()
    }

    fun shouldReconnect(): Boolean = retryCount <= ChatConstants.maxRetryCount

    fun reconnect() {
        isMqttConnecting = true
        mqttClient.connect()
    }

    fun disconnect() {
        isMqttConnecting = false
        ChatCoreUtils.setConnected(false)
        fallbackLiveData.value = true
    }

    override fun onCleared() {
        EventBus.unsubscribe(ZMqttEvent, mqttObserver)
        mqttClient.disconnect()
    }
}
