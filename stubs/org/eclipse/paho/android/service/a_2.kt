package org.eclipse.paho.android.service

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttToken

/**
 * Stand-in for the paho Android service's short-named alarm ping sender (not served here): [a] is
 * the client's comms, none before the client connects. The comms' state [Comms.i] sends a ping
 * ([State.a], null when no ping is due); [Comms.e] takes a failure, closing the connection. [b]
 * hears the ping's outcome.
 */
class a_2(@JvmField var a: Comms? = null) {
    class b : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken?) {}

        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {}
    }

    class Comms(@JvmField val i: State = State()) {
        val failures = ArrayList<Exception>()
        var connected = true
            private set

        fun e(error: Exception) {
            failures.add(error)
            connected = false
        }
    }

    /** The connection's state: a ping is due when [pingDue], else none is sent. */
    class State(var pingDue: Boolean = true) {
        fun a(callback: IMqttActionListener): MqttToken? {
            if (!pingDue) return null
            val token = MqttToken("ping")
            token.actionCallback = callback
            return token
        }
    }
}
