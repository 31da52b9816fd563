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

    /**
     * The rows of order [tabId] at [status] (CREATED, PREPARING, ON_THE_WAY or DELIVERED), as fields
     * of its tracking page: a timeline row for each stage reached; carousel cards that open the
     * order's restaurant [resId] (a link), ask the rider not to ring (an api call, until delivered), show the
     * order's two stories and, once delivered, open its scratch card; once delivered, its two dishes
     * to rate, each with the rating last given to it through crystal/action.
     */
    fun orderRows(tabId: String, status: String, resId: String): String {
        val stages = listOf("CREATED", "PREPARING", "ON_THE_WAY", "DELIVERED")
        val delivered = status == "DELIVERED"
        fun card(title: String, button: String, action: String) = """{"title":"$title","bottom_button":{"text":"$button","clickAction":$action}}"""
        val link = "tastebud://open/r/$resId"
        val cards = listOfNotNull(
            card("Restaurant $resId", "See the menu", """{"actionType":"deeplink","url":"$link","actionData":{"url":"$link"}}"""),
            card("At the door", "Don't ring the bell", """{"actionType":"api","actionData":{"url":"crystal/action","postParams":"action=no_bell&tab_id=$tabId"}}""")
                .takeUnless { delivered },
            card("Stories of order $tabId", "Watch", """{"actionType":"open_story","actionData":{"url":"gw/stories/collection",""" +
                """"postBody":"{\"story_ids\":\"${tabId}1,${tabId}2\"}"}}"""),
            card("A scratch card for you", "Scratch", """{"actionType":"scratch_card","actionData":{"id":"$tabId"}}""").takeIf { delivered }
        )
        val dishes = (1..2).map { "Dish $it of order $tabId" }.takeIf { delivered }.orEmpty().joinToString(",") { dish ->
            val given = synchronized(crystalActions) { crystalActions.lastOrNull { it.startsWith("action=rate_dish&tab_id=$tabId&dish=$dish&") } }
            """{"title":"$dish","subtitle":"Thanks for rating","rating":{"value":${given?.substringAfterLast("rating=")?.toIntOrNull() ?: 0}}}"""
        }
        return ""","timeline":[${stages.take(stages.indexOf(status) + 1).joinToString(",") { """{"title":"$it"}""" }}],""" +
            """"carousel":[${cards.joinToString(",")}],"dish_ratings":[$dishes]"""
    }

    private fun respond(exchange: HttpExchange, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
