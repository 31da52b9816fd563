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
        server.createContext("/photos/details") { exchange -> photoDetails(exchange) }
        server.createContext("/gallery/open") { exchange -> openGallery(exchange) }
        server.createContext("/restaurant/page_header") { exchange -> pageHeader(exchange) }
    }

    /**
     * A restaurant page's header. The legends page (page_type "legends") has a top snippet whose
     * grid lists the restaurant's res_id % 4 + 2 dishes, shown on onboarding twice per version.
     */
    private fun pageHeader(exchange: HttpExchange) {
        val fields = queryFields(exchange)
        val resId = fields["res_id"]?.toIntOrNull()
        if (resId == null) {
            exchange.sendResponseHeaders(400, -1)
            exchange.close()
            return
        }
        val name = "Restaurant $resId"
        val image = """{"url":"${url}restaurants/$resId/top.png","aspectRatio":2.0}"""
        if (fields["page_type"] != "legends") {
            respond(exchange, """{"topImageData":$image}""")
            return
        }
        val dishes = (1..resId % 4 + 2).joinToString(",") { """{"text":"Dish $it of $name"}""" }
        val bottom = """{"titleData":{"text":"$name"},""" +
            """"buttonData":{"text":"See the menu","clickAction":{"actionType":"scroll_to_menu"}}}"""
        respond(exchange, """{"topImageData":$image,"bgColor":{"type":"#FFF3E0"},"topSnippetData":{""" +
            """"onboardingStateConfig":{"onboardingStateVersion":"legends_v1","onboardingStatecount":2},"states":[""" +
            """{"state":"ONBOARDING","topText":{"text":"Legends of the city"},"topImage":$image,""" +
            """"items":[$dishes],"bottomContainerData":$bottom,"topSnippetVisibilityConfig":{"duration":3}},""" +
            """{"state":"EXPANDED","topText":{"text":"$name"}},""" +
            """{"state":"CLOSED","bottomContainerData":$bottom}]}}""")
    }

    /**
     * A photo's details. Photo ids read "<restaurant id>-<number>"; the photo is taken at that
     * restaurant. Any other id is unknown.
     */
    private fun photoDetails(exchange: HttpExchange) {
        val id = queryFields(exchange)["photo_id"].orEmpty()
        val match = Regex("""(\d+)-(\d+)""").matchEntire(id)
        if (match == null) {
            respond(exchange, """{"status":"failed","message":"unknown photo"}""")
            return
        }
        val resId = match.groupValues[1]
        respond(exchange, """{"id":"$id","url":"${url}photos/$id.png","exists":true,""" +
            """"restaurant":{"id":$resId,"name":"Restaurant $resId"}}""")
    }

    /** The first [count] photos of restaurant [res_id], for an "open gallery" action. */
    private fun openGallery(exchange: HttpExchange) {
        val fields = queryFields(exchange)
        val resId = fields["res_id"]?.toIntOrNull()
        val count = fields["count"]?.toIntOrNull() ?: 0
        if (resId == null) {
            respond(exchange, """{"status":"failed","message":"res_id is required"}""")
            return
        }
        val images = (1..count).joinToString(",") { """{"url":"${url}photos/$resId-$it.png"}""" }
        respond(exchange, """{"status":"success","response":{"images":[$images]}}""")
    }

    private fun queryFields(exchange: HttpExchange): Map<String, String> =
        decodeFields(exchange.requestURI.rawQuery.orEmpty())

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

    private fun formFields(exchange: HttpExchange): Map<String, String> {
        return decodeFields(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
    }

    private fun decodeFields(body: String): Map<String, String> {
        return body.split('&').filter { it.contains('=') }.associate {
            val (key, value) = it.split('=', limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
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
