package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.chatsdk.chatcorekit.mqtt.ZMqttEvent
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.commons.events.EventBus

/**
 * The support callback screen's state: it follows the chat's MQTT connection from the event bus
 * and falls back to polling ([usingFallback]) once MQTT keeps failing.
 */
class CallbackActivityVM : ViewModel() {
    var mqttFailureCount = 0
    var isMqttConnecting = false
    val usingFallback = MutableLiveData(false)
    private val mqttObserver = CallbackDispatcher(this, 0)

    /** The callback's own MQTT connection. */
    private val mqttClient = ChatCoreUtils.createMqttClient("callback")

    init {
        EventBus.subscribe(ZMqttEvent, mqttObserver)
    }

    /** MQTT is worth a try while it has not failed more than the retry limit in a row. */
    fun shouldUseMqtt(): Boolean = mqttFailureCount <= ChatConstants.mqttMaxRetryCount

    fun switchToFallback() {
        isMqttConnecting = false
        mqttClient.disconnect()
        ChatCoreUtils.setMqttConnected(false)
        usingFallback.value = true
    }

    enum class RestartCallbackType {
        RETRY
    }

    /** Asks for the callback afresh ([type] says why): the failures so far are forgotten and MQTT is tried again. */
    fun restartCallback(type: RestartCallbackType) {
        mqttFailureCount = 0
        connectMqtt()
    }

    fun connectMqtt() {
        isMqttConnecting = true
        usingFallback.value = false
        mqttClient.connect()
    }

    override fun onCleared() {
        EventBus.unsubscribe(ZMqttEvent, mqttObserver)
        mqttClient.disconnect()
    }
}
