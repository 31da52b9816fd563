package com.zomato.chatsdk.chatcorekit.utils

/** The chat core's shared state: whether its MQTT connection is up. */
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
}
