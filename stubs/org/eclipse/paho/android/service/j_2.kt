package org.eclipse.paho.android.service

import org.eclipse.paho.client.mqttv3.IMqttActionListener

/** Stand-in for the paho Android service's short-named token of [client]'s request: [a] hears how it went. */
class j_2(val client: MqttAndroidClient) {
    @JvmField
    var a: IMqttActionListener? = null
}
