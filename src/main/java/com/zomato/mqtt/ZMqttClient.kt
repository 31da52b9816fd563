package com.zomato.mqtt

import android.os.Handler
import android.os.Looper
import androidx.activity.ActionRunnable
import androidx.media3.exoplayer.source.SwitchDispatchRunnable
import com.zomato.chatsdk.chatcorekit.mqtt.ZMqttEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions

/**
 * The app's MQTT connection: [connect] asks for it on the main thread, where it goes ahead while
 * the app is in front; [listener] hears each request and error. [disconnect] asks the service to
 * drop it, on the main thread (SwitchDispatchRunnable kind 23). Each connect's outcome is posted on
 * the event bus as a [ZMqttEvent]; a failed one also asks its owner to reconnect.
 */
class ZMqttClient(val clientConfig: ZMqttClientConfig, val listener: ZMqttConnectionListener? = ZMqttConnectionListener()) {
    private val handler = Handler(Looper.getMainLooper())
    private val client by lazy { MqttAndroidClient(clientConfig.serverUri, clientConfig.clientId) }
    private var connected = false
    var connectFailures = 0
        private set

    fun getAndroidClient(): MqttAndroidClient = client

    fun isConnected(): Boolean = connected

    fun connect() {
        handler.post(ActionRunnable(this, 19))
    }

    fun disconnect() {
        handler.post(SwitchDispatchRunnable(this, 23))
    }

    fun onConnected() {
        connected = true
        connectFailures = 0
        EventBus.post(BusEvent(ZMqttEvent, ZMqttEvent.ConnectedEvent))
    }

    fun handleConnectFailure() {
        connected = false
        connectFailures++
        EventBus.post(BusEvent(ZMqttEvent, ZMqttEvent.ConnectionFailedEvent))
        EventBus.post(BusEvent(ZMqttEvent, ZMqttEvent.ReconnectRequestEvent))
    }

    companion object {
        @JvmStatic
        fun handleDisconnected(client: ZMqttClient) {
            client.connected = false
        }

        @JvmStatic
        fun getConnectOptions(client: ZMqttClient): MqttConnectOptions = MqttConnectOptions().apply {
            isCleanSession = true
            keepAliveInterval = client.clientConfig.keepAliveSeconds
            client.clientConfig.username?.let { userName = it }
        }
    }
}
