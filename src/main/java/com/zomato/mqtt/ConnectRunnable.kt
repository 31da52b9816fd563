package com.zomato.mqtt

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

/** Hears how [client]'s connect went. */
class ConnectRunnable(private val client: ZMqttClient) : IMqttActionListener {
    override fun onSuccess(asyncActionToken: IMqttToken?) = client.onConnected()

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) = client.handleConnectFailure()
}
