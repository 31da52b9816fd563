package com.zomato.mqtt

import com.zomato.mqtt.init.MqttInit

/** Logs the MQTT client's connection requests and errors through the kit's event logger. */
class ZMqttConnectionListener {
    var lastError: String? = null
        private set

    /** A connect was asked for; it goes ahead only with the app in front ([inForeground]). */
    fun onConnectRequested(config: ZMqttClientConfig, inForeground: Boolean) {
        MqttInit.eventLogger?.logEvent(if (inForeground) "CONNECT_REQUESTED" else "CONNECT_DEFERRED")
    }

    fun onConnectionError(serverUri: String, message: String?, willRetry: Boolean) {
        lastError = message
        MqttInit.eventLogger?.logEvent(if (willRetry) "CONNECTION_ERROR_RETRY" else "CONNECTION_ERROR")
    }
}
