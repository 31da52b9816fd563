package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
 * that answers the endpoints the app calls, each answer computed from the request. Point the app
 * at it with the setting zomato.api.url (see RetrofitHelper).
 */
class BackendServer private constructor(private val server: HttpServer) {
    /** Notification ids tracked so far, with the last action of each. */
    val trackedNotifications = LinkedHashMap<String, String>()

    val url: String get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/notifications/track") { exchange -> trackNotification(exchange) }
        server.createContext("/tabbed/home") { exchange -> home(exchange) }
    }

    /**
     * The home data for the coordinates in the query: the place is named by the coordinates,
     * rounded to 0.01 degrees, and the tabs' collapsed header carries its name; without
     * coordinates no location is resolved.
     */
    private fun home(exchange: HttpExchange) {
        val query = queryFields(exchange)
        val lat = query["lat"]?.toDoubleOrNull()
        val lon = query["lon"]?.toDoubleOrNull()
        if (lat == null || lon == null) {
            respond(exchange, "{}")
            return
        }
        val placeId = String.format(java.util.Locale.ROOT, "%.2f_%.2f", lat, lon)
        val name = String.format(java.util.Locale.ROOT, "Area %.2f, %.2f", lat, lon)
        respond(
            exchange,
            """{"location":{"entity_name":"$name","place_id":"$placeId","place_type":"area","latitude":$lat,"longitude":$lon},""" +
                """"search_header":{"collapsed_navigation_header":{"title":{"text":"$name"},"corner_radius":12}}}"""
        )
    }

    private fun queryFields(exchange: HttpExchange) = parseFields(exchange.requestURI.rawQuery.orEmpty())

    /** Records a notification action; a request without a notification id fails. */
    private fun trackNotification(exchange: HttpExchange) {
        val fields = formFields(exchange)
        val id = fields["notification_id"].orEmpty()
        val action = fields["action"].orEmpty()
        if (id.isEmpty() || action.isEmpty()) {
            respond(exchange, """{"status":"failed","message":"notification_id and action are required"}""")
            return
        }
        synchronized(trackedNotifications) { trackedNotifications[id] = action }
        respond(exchange, """{"status":"success","message":"tracked $action"}""")
    }

    private fun formFields(exchange: HttpExchange) =
        parseFields(exchange.requestBody.readBytes().toString(Charsets.UTF_8))

    private fun parseFields(text: String): Map<String, String> =
        text.split('&').filter { it.contains('=') }.associate {
            val (key, value) = it.split('=', limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun respond(exchange: HttpExchange, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    fun stop() = server.stop(0)

    companion object {
        /** Starts a server on [port] of localhost; port 0 takes any free port. */
        @JvmStatic
        fun start(port: Int = 0): BackendServer {
            val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
            return BackendServer(server).also { server.start() }
        }
    }
}
