package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder

/**
 * The backend stand-in's answers to the order tracking page's actions, the app update check and
 * the hand-cricket lobby, on [server]. It keeps each action the tracking page sent.
 */
class OrderRoutes(server: HttpServer) {
    /** The tracking page's actions received so far, each its form body, decoded. */
    val crystalActions = mutableListOf<String>()

    /** App versions below [minAppVersion] must update now; those below [latestAppVersion] may. */
    var minAppVersion = 0
    var latestAppVersion = 0

    init {
        server.createContext("/crystal/action") { exchange ->
            val body = URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
            synchronized(crystalActions) { crystalActions.add(body) }
            respond(exchange, """{"status":"success"}""")
        }
        // The update offered to version_code: Play's update type 1 (immediate), 0 (flexible) or -1 (none).
        server.createContext("/app/update") { exchange ->
            val version = exchange.requestURI.query.orEmpty().substringAfter("version_code=").substringBefore('&').toIntOrNull() ?: 0
            val type = if (version < minAppVersion) 1 else if (version < latestAppVersion) 0 else -1
            respond(exchange, """{"available_version_code":${maxOf(minAppVersion, latestAppVersion)},"update_type":$type}""")
        }
        // The lobby of the page type posted (hand cricket by default); its title opens the rules of that game.
        server.createContext("/gamification/handcricket/lobby") { exchange ->
            val page = Regex("\"page_type\"\\s*:\\s*\"([a-z_]+)\"").find(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
                ?.groupValues?.get(1) ?: "hand_cricket"
            respond(exchange, """{"header_data":{"title":"Lobby: $page",""" +
                """"click_action":{"actionType":"deeplink","url":"tastebud://games/$page/rules"}}}""")
        }
    }

    private fun respond(exchange: HttpExchange, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
