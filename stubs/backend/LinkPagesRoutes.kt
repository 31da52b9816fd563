package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import javax.imageio.ImageIO

/**
 * The backend stand-in's endpoints for the pages the app's links and actions open: bookmark
 * collections, the pay page and its payments' status, photo images, QR lookups, stories and
 * submitted reviews.
 */
class LinkPagesRoutes(server: HttpServer) {
    /** The user's bookmark collections, by name; a collection's id is its place in the list, from 1. */
    val bookmarkCollections = mutableListOf<String>()

    /** The reviews submitted so far, each as its form fields. */
    val submittedReviews = mutableListOf<Map<String, String>>()

    /** The QR codes looked up so far, as sent. */
    val qrLookups = mutableListOf<String>()

    /** The payment status queries asked so far, as sent. */
    val paymentStatusQueries = mutableListOf<String>()

    init {
        server.createContext("/bookmarks/collections") { exchange -> collections(exchange) }
        server.createContext("/zpay/cart") { exchange -> payPage(exchange) }
        server.createContext("/dine/payment_status") { exchange -> paymentStatus(exchange) }
        server.createContext("/photos/") { exchange -> photo(exchange) }
        server.createContext("/restaurants/") { exchange -> photo(exchange) }
        server.createContext("/qr/resolve") { exchange -> resolveQr(exchange) }
        server.createContext("/gw/stories/") { exchange -> stories(exchange) }
        server.createContext("/reviews/submit") { exchange ->
            synchronized(submittedReviews) { submittedReviews.add(fields(exchange.requestBody.readBytes().toString(Charsets.UTF_8))) }
            respond(exchange, """{"status":"success"}""")
        }
    }

    /** The collections, the one of collection_id first; a row's tap opens its collection. */
    private fun collections(exchange: HttpExchange) {
        val opened = fields(exchange.requestURI.rawQuery)["collection_id"]?.toIntOrNull()
        val rows = synchronized(bookmarkCollections) { bookmarkCollections.withIndex().sortedBy { it.index + 1 != opened } }
        respond(exchange, rows.joinToString(",", """{"collections":[""", "]}") {
            """{"title":"${it.value}","click_action":{"actionType":"deeplink","url":"tastebud://open/zomarks/${it.index + 1}"}}"""
        })
    }

    private fun amountDue(resId: Int) = resId * 37 % 900 + 100

    /** The pay page of res_id: Rs (id × 37) % 900 + 100 due; paying opens the dining payment status of res_id; its header icon, the restaurant. */
    private fun payPage(exchange: HttpExchange) {
        val resId = fields(exchange.requestURI.rawQuery)["res_id"]?.toIntOrNull() ?: return fail(exchange, 400)
        val pay = """{"actionType":"deeplink","url":"tastebud://open/dine/payment_status/$resId?res_id=$resId"}"""
        respond(exchange, """{"middleContainer":{"inputData":{"titleData":{"text":"${amountDue(resId)}"}}},""" +
            """"headerIcon":{"code":"i","clickAction":{"actionType":"deeplink","url":"tastebud://open/r/$resId"}},""" +
            """"bottomContainer":{"bottomClickAction":$pay,"button":{"text":"Pay","clickAction":$pay}}}""")
    }

    /**
     * The status of paying amount (the amount due when none is sent) at res_id: what is paid, the
     * bill and what is still due, and a button to the restaurant's menu; an empty or non-numeric
     * amount fails with its message.
     */
    private fun paymentStatus(exchange: HttpExchange) {
        val query = fields(exchange.requestURI.rawQuery)
        val resId = query["res_id"]?.toIntOrNull() ?: return fail(exchange, 400)
        synchronized(paymentStatusQueries) { paymentStatusQueries.add(exchange.requestURI.rawQuery) }
        val amount = query["amount"] ?: "${amountDue(resId)}"
        val paid = amount.toIntOrNull()?.takeIf { it > 0 } ?: return respond(exchange, """{"status":"failed","message":""" +
            if (amount.isBlank()) """"Enter the amount to pay"}""" else """"The amount must be a whole number of rupees above 0"}""")
        val left = amountDue(resId) - paid
        respond(exchange, """{"status":"success","title":"Rs $paid paid at Restaurant $resId","details":["Bill: Rs ${amountDue(resId)}",""" +
            """"${if (left > 0) "Still due: Rs $left" else "Bill settled"}"],"button":{"text":"See the menu",""" +
            """"clickAction":{"actionType":"deeplink","url":"tastebud://open/r/$resId"}}}""")
    }

    /** Photo `photos/<id>.png`, or restaurant picture `restaurants/<id>/top.png`: a 64 px square in a colour of "<id>" or "<id>/top". */
    private fun photo(exchange: HttpExchange) {
        val id = exchange.requestURI.path.removePrefix("/photos/").removePrefix("/restaurants/").removeSuffix(".png")
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color(id.hashCode() and 0xFFFFFF) }.fillRect(0, 0, 64, 64)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, png.size.toLong())
        exchange.responseBody.use { it.write(png) }
    }

    /** A code (or link) ending in qr/<number> is that table's, whose menu it opens; any other code fails. */
    private fun resolveQr(exchange: HttpExchange) {
        val code = fields(exchange.requestURI.rawQuery)["code"].orEmpty()
        synchronized(qrLookups) { qrLookups.add(code) }
        val table = Regex("""(?:^|/)qr/(\d+)$""").find(code)?.groupValues?.get(1) ?: return respond(exchange, """{"status":"failed"}""")
        respond(exchange, """{"status":"success","message":"Table $table","button":{"text":"See the menu",""" +
            """"clickAction":{"actionType":"deeplink","url":"tastebud://open/r/$table"}}}""")
    }

    /** The stories of the posted story_ids, one a page, each ending in a button to the restaurant of that id. */
    private fun stories(exchange: HttpExchange) {
        val ids = fields(exchange.requestBody.readBytes().toString(Charsets.UTF_8))["story_ids"].orEmpty().split(',').filter { it.isNotBlank() }
        respond(exchange, ids.joinToString(",", """{"status":"success","stories":[""", "]}") {
            """{"bottomContainer":{"title":{"text":"Story $it: see the place"},"clickAction":{"actionType":"deeplink","url":"tastebud://open/r/$it"}}}"""
        })
    }

    private fun fields(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.contains('=') }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun fail(exchange: HttpExchange, status: Int) {
        exchange.sendResponseHeaders(status, -1)
        exchange.close()
    }

    private fun respond(exchange: HttpExchange, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
