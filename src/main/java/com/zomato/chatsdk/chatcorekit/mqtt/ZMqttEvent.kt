package com.zomato.chatsdk.chatcorekit.mqtt

import com.zomato.commons.events.EventKey

/** What the chat's MQTT connection reports; posted on the event bus under [ZMqttEvent.Companion]. */
sealed class ZMqttEvent {
    object ConnectedEvent : ZMqttEvent()

    object ConnectionFailedEvent : ZMqttEvent()

    /** The device's network changed: [hasNetwork], and whether MQTT is connected over it. */
    data class NetworkStatusEvent(val hasNetwork: Boolean, val isMqttConnected: Boolean) : ZMqttEvent() {
        /** The stored connection state is updated only when the device has a network. */
        val shouldUpdate: Boolean get() = hasNetwork
        val isConnected: Boolean get() = isMqttConnected
    }

    object ReconnectRequestEvent : ZMqttEvent()

    companion object : EventKey
}
