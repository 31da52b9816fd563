package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder

/**
 * The backend stand-in's account pages: the side drawer (user/drawer) of the user an access_token
 * was issued to, or of a guest without one. Registered by [BackendServer].
 */
fun accountRoutes(server: HttpServer, backend: BackendServer) {
    server.createContext("/user/drawer") { exchange -> drawer(exchange, backend) }
}

/**
 * A signed-in user's drawer: their name (or phone) over a link to their profile, bookmarks and
 * settings rows in the side bar and in an account card; a guest's has only the settings row.
 */
private fun drawer(exchange: HttpExchange, backend: BackendServer) {
    val token = exchange.requestURI.rawQuery.orEmpty().split('&').firstOrNull { it.startsWith("access_token=") }
        ?.substringAfter('=')?.let { URLDecoder.decode(it, "UTF-8") }
    val user = token?.let { synchronized(backend.issuedTokens) { backend.issuedTokens[it] } }
    val id = user?.first?.takeLast(6)?.toIntOrNull() ?: 0
    val settings = row("Settings", "settings")
    val rows = if (user == null) settings else "${row("Bookmarks", "zomarks/$id")},$settings"
    val header = if (user == null) """{"title":{"text":"Guest"}}"""
        else """{"title":{"text":"${user.second.ifEmpty { user.first }}"},"click_action":${link("u/$id")}}"""
    val json = """{"header":$header,"side_bar":{"items":[$rows]},""" +
        """"sections":[{"type":"listing","data":{"title":{"text":"Your account"},"items":[$rows]}}]}"""
    val bytes = json.toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}

private fun link(page: String) = """{"actionType":"deeplink","url":"exampleapp://$page"}"""

private fun row(title: String, page: String) = """{"title":{"text":"$title"},"click_action":${link(page)}}"""
