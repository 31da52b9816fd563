package com.zomato.mqtt

import android.os.Handler
import android.os.Looper
import androidx.activity.ActionRunnable
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions

/**
 * The app's MQTT connection: [connect] asks for it on the main thread, where it goes ahead while
 * the app is in front; [listener] hears each request and error.
 */
class ZMqttClient(val clientConfig: ZMqttClientConfig, val listener: ZMqttConnectionListener? = ZMqttConnectionListener()) {
    private val handler = Handler(Looper.getMainLooper())
    private val client by lazy { MqttAndroidClient(clientConfig.serverUri, clientConfig.clientId) }
    var isConnected = false
        private set
    var connectFailures = 0
        private set

    fun getAndroidClient(): MqttAndroidClient = client

    fun connect() {
        handler.post(ActionRunnable(this, 19))
    }

    fun onConnected() {
        isConnected = true
        connectFailures = 0
    }

    fun handleConnectFailure() {
        isConnected = false
        connectFailures++
    }

    companion object {
        @JvmStatic
        fun getConnectOptions(client: ZMqttClient): MqttConnectOptions = MqttConnectOptions().apply {
            isCleanSession = true
            keepAliveInterval = client.clientConfig.keepAliveSeconds
            client.clientConfig.username?.let { userName = it }
        }
    }
}
