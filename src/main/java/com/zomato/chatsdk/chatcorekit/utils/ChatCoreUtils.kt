package com.zomato.chatsdk.chatcorekit.utils

import android.net.Uri
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.mqtt.ZMqttClient
import com.zomato.mqtt.ZMqttClientConfig

/** The chat core's shared state: whether its MQTT connection is up; and its connections. */
object ChatCoreUtils {
    @Volatile
    private var mqttConnected = false

    @JvmStatic
    fun setMqttConnected(connected: Boolean) {
        mqttConnected = connected
    }

    @JvmStatic
    fun setConnected(connected: Boolean) = setMqttConnected(connected)

    @JvmStatic
    fun isMqttConnected(): Boolean = mqttConnected

    /** A new MQTT connection of the chat's [clientId], over TLS to the broker on the host of the app's backend. */
    @JvmStatic
    fun createMqttClient(clientId: String) = ZMqttClient(ZMqttClientConfig("ssl://${Uri.parse(RetrofitHelper.baseUrl()).host}:8883", clientId))
}
