package backend

import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicInteger

/** The order ids handed out so far; the first order placed is 1001. */
private val lastOrderId = AtomicInteger(1000)

/**
 * The backend stand-in's cart endpoints. order/place takes a cart's res_id and its order (the
 * dishes as JSON, each with its quantity): an order of some dish is placed under the next order id
 * and answers with its tracking page's link; an order of none, or without a res_id, is refused (400).
 */
fun HttpServer.menuCartRoutes() {
    createContext("/order/place") { exchange ->
        val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split('&').filter { it.contains('=') }
            .associate { field -> field.split('=', limit = 2).map { URLDecoder.decode(it, "UTF-8") }.let { it[0] to it[1] } }
        val dishes = Regex("\"quantity\"\\s*:\\s*(\\d+)").findAll(form["order"].orEmpty()).sumOf { it.groupValues[1].toInt() }
        if (dishes == 0 || form["res_id"]?.toIntOrNull() == null) {
            exchange.sendResponseHeaders(400, -1)
            exchange.close()
            return@createContext
        }
        val bytes = """{"orderSuccessData":{"actionType":"deeplink","url":"exampleapp://t/${lastOrderId.incrementAndGet()}"}}""".toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
