package org.eclipse.paho.android.service

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.MqttConnectOptions

/**
 * Stand-in for the paho Android service's client (not served here; no broker): [f] is the server's
 * URI; [a] connects with the options given (kept in [connects]), refusing a malformed URI as paho
 * does, and gives the connect's token, whose listener [Token.a] hears the outcome.
 */
class MqttAndroidClient(@JvmField val f: String, val clientId: String) {
    val connects = ArrayList<MqttConnectOptions>()

    fun a(options: MqttConnectOptions): Token {
        val scheme = try { java.net.URI(f).scheme } catch (e: java.net.URISyntaxException) { null }
        require(scheme in SCHEMES) { "Malformed server URI: $f" }
        connects.add(options)
        return Token()
    }

    companion object {
        private val SCHEMES = setOf("tcp", "ssl", "ws", "wss", "local")
    }

    class Token {
        @JvmField
        var a: IMqttActionListener? = null
    }
}
