package backend

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder

/**
 * The backend stand-in's cart endpoints. order/place takes a cart's res_id, its order (the dishes
 * as JSON, each with its quantity), special_instructions and use_credits: an order of some dish is
 * kept under the next order id, from 1001, and answers with its tracking page's link; an order of
 * none, or without a res_id, is refused (400).
 */
class MenuCartRoutes(server: HttpServer) {
    /** An order placed: its restaurant, lines, instructions, whether credits pay, and its total at the menu's prices. */
    data class PlacedOrder(val resId: Int, val lines: List<Line>, val instructions: String?, val useCredits: Boolean) {
        /** A dish line: the dish, its name, how many and their cost. */
        data class Line(val itemId: String, val name: String, val quantity: Int, val total: Int)

        val total: Int get() = lines.sumOf { it.total }
    }

    /** The orders placed, by order id. */
    val placedOrders = LinkedHashMap<Int, PlacedOrder>()

    /** The id of the restaurant order [tabId] names: the one ordered from, else one of that number. */
    fun restaurantOf(tabId: String) = synchronized(placedOrders) { placedOrders[tabId.toIntOrNull()] }?.resId?.toString() ?: tabId

    init {
        server.createContext("/order/place") { exchange ->
            val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split('&').filter { it.contains('=') }
                .associate { field -> field.split('=', limit = 2).map { URLDecoder.decode(it, "UTF-8") }.let { it[0] to it[1] } }
            val dishes = form["order"]?.let { JsonParser.parseString(it).asJsonObject["dishes"]?.asJsonArray }?.map { it.asJsonObject }.orEmpty()
            val resId = form["res_id"]?.toIntOrNull()
            if (dishes.none { it["quantity"].asInt > 0 } || resId == null) {
                exchange.sendResponseHeaders(400, -1)
                exchange.close()
                return@createContext
            }
            val lines = dishes.map { dish ->
                val id = dish["item_id"].asString
                val name = dish["item_name"]?.asString.orEmpty()
                val quantity = dish["quantity"].asInt
                PlacedOrder.Line(id, name, quantity, quantity * (menuPrice(id) + if (name.endsWith("(Large)")) 30 else 0))
            }
            val orderId = synchronized(placedOrders) {
                (placedOrders.keys.maxOrNull() ?: 1000).inc().also {
                    placedOrders[it] = PlacedOrder(resId, lines, form["special_instructions"], form["use_credits"] == "1")
                }
            }
            val bytes = """{"orderSuccessData":{"actionType":"deeplink","url":"exampleapp://t/$orderId"}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    /** The menu's price of dish "<res>-<category>-<dish>" (see menu/details): 50 a dish number and 10 a category number. */
    private fun menuPrice(itemId: String): Int {
        val (_, category, dish) = itemId.split('-').map { it.toIntOrNull() ?: 0 } + listOf(0, 0, 0)
        return 50 * dish + 10 * category
    }
}
