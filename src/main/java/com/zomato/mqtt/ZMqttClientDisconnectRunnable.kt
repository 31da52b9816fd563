package com.zomato.mqtt

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

/** Hears how [client]'s disconnect went. */
class ZMqttClientDisconnectRunnable(private val client: ZMqttClient) : IMqttActionListener {
    override fun onSuccess(asyncActionToken: IMqttToken?) = ZMqttClient.handleDisconnected(client)

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        client.listener?.onConnectionError(client.clientConfig.serverUri, exception?.message, false)
    }
}
