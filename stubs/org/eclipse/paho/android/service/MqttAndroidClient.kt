package org.eclipse.paho.android.service

import android.os.Handler
import android.os.Looper
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.eclipse.paho.client.mqttv3.MqttConnectOptions

/**
 * Stand-in for the paho Android service's client (not served here): [f] is the server's URI, which
 * is also its handle in the service [e]; [a] connects with the options given (kept in [connects])
 * through paho's own client, refusing a malformed URI as paho does, and gives the connect's token,
 * whose listener [Token.a] hears the outcome on the main thread. [h] keeps a token of a request to the service and gives the key the
 * service answers it by ([onDisconnected]).
 */
class MqttAndroidClient(@JvmField val f: String, val clientId: String) {
    val connects = ArrayList<MqttConnectOptions>()

    @JvmField
    val e = MqttService()

    private val tokens = HashMap<String, j_2>()
    private var nextToken = 0

    fun a(options: MqttConnectOptions): Token {
        val scheme = try { java.net.URI(f).scheme } catch (e: java.net.URISyntaxException) { null }
        require(scheme in SCHEMES) { "Malformed server URI: $f" }
        connects.add(options)
        e.f[f] = MqttService.Connection(this)
        val token = Token()
        val main = Handler(Looper.getMainLooper())
        MqttAsyncClient(f, clientId, MemoryPersistence()).connect(options, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                main.post { token.a?.onSuccess(asyncActionToken) }
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                main.post { token.a?.onFailure(asyncActionToken, exception) }
            }
        })
        return token
    }

    fun h(token: j_2): String = synchronized(tokens) { (nextToken++).toString().also { tokens[it] = token } }

    /** The service disconnected the request [activityToken]: its token's listener hears it. */
    fun onDisconnected(activityToken: String) {
        val token = synchronized(tokens) { tokens.remove(activityToken) } ?: return
        token.a?.onSuccess(null)
    }

    companion object {
        private val SCHEMES = setOf("tcp", "ssl", "ws", "wss", "local")
    }

    class Token {
        @JvmField
        var a: IMqttActionListener? = null
    }

    /** The service's connections by client handle ([f]); [j] stops it once none is left. */
    class MqttService {
        @JvmField
        val f = HashMap<String, Connection>()
        var running = true
            private set

        fun h(handle: String): Connection = f[handle] ?: throw IllegalArgumentException("Invalid ClientHandle: $handle")

        fun j() {
            running = f.isNotEmpty()
        }

        /** One client's connection; [f] disconnects it and tells the client on the main thread. */
        class Connection(private val client: MqttAndroidClient) {
            var connected = true
                private set

            fun f(activityToken: String) {
                connected = false
                Handler(Looper.getMainLooper()).post { client.onDisconnected(activityToken) }
            }
        }
    }
}
