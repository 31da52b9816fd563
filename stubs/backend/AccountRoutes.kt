package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder

/**
 * The backend stand-in's account pages: the side drawer (user/drawer) of the user an access_token
 * was issued to, or of a guest without one, a user's profile (user/profile) and the change of the
 * signed-in user's number (user/phone/send_code, user/phone/verify). Registered by [BackendServer].
 */
fun accountRoutes(server: HttpServer, backend: BackendServer) {
    server.createContext("/user/drawer") { exchange -> drawer(exchange, backend) }
    server.createContext("/user/profile") { exchange -> profile(exchange, backend) }
    server.createContext("/user/phone/send_code") { exchange -> sendPhoneCode(exchange, backend) }
    server.createContext("/user/phone/verify") { exchange -> verifyPhoneCode(exchange, backend) }
}

/** A user's id: the last six digits of the phone they signed in with. */
private fun userId(phone: String) = phone.takeLast(6).toIntOrNull() ?: 0

/** The phone and name of the user [token] was issued to. */
private fun tokenUser(backend: BackendServer, token: String?) = synchronized(backend.issuedTokens) { backend.issuedTokens[token] }

/** The phone of [user]: the one they changed to if they did, else the one they signed in with. */
private fun phoneOf(backend: BackendServer, user: Pair<String, String>) =
    synchronized(backend.changedPhones) { backend.changedPhones[userId(user.first)] } ?: user.first

/**
 * The profile of user_id, or of the access_token's user without one: their name (or phone) and
 * their phone; "editable" (their number can be changed) when they are the access_token's user. A
 * user it doesn't keep gets an error.
 */
private fun profile(exchange: HttpExchange, backend: BackendServer) {
    val query = backend.queryFields(exchange)
    val id = query["user_id"]?.toIntOrNull()
    val user = if (id == null) tokenUser(backend, query["access_token"])
        else synchronized(backend.issuedTokens) { backend.issuedTokens.values.firstOrNull { userId(it.first) == id } }
    if (user == null) {
        backend.respond(exchange, """{"status":"failed","message":"${if (id == null) "Sign in to see your profile" else "No user has id $id"}"}""")
        return
    }
    val phone = phoneOf(backend, user)
    val editable = tokenUser(backend, query["access_token"])?.let { userId(it.first) } == userId(user.first)
    backend.respond(exchange, """{"status":"success","editable":$editable,"user":{"id":${userId(user.first)},"name":"${user.second.ifEmpty { phone }}","phone":"$phone"}}""")
}

/** Sends (records) a four-digit code to a ten-digit phone for the access_token's user to change their number to. */
private fun sendPhoneCode(exchange: HttpExchange, backend: BackendServer) {
    val fields = backend.formFields(exchange)
    val phone = fields["phone"].orEmpty()
    val message = when {
        tokenUser(backend, fields["access_token"]) == null -> "Sign in to change your number"
        phone.length != 10 || !phone.all { it.isDigit() } -> "Enter a valid phone number"
        else -> null
    }
    if (message != null) return backend.respond(exchange, """{"status":"failed","message":"$message"}""")
    synchronized(backend.sentOtps) { backend.sentOtps[phone] = String.format("%04d", kotlin.random.Random.nextInt(10000)) }
    backend.respond(exchange, """{"status":"success","message":"Code sent to $phone"}""")
}

/** The code last sent to the phone changes the access_token's user's number to it. */
private fun verifyPhoneCode(exchange: HttpExchange, backend: BackendServer) {
    val fields = backend.formFields(exchange)
    val phone = fields["phone"].orEmpty()
    val user = tokenUser(backend, fields["access_token"])
    val sent = synchronized(backend.sentOtps) { backend.sentOtps[phone] }
    if (user == null || sent == null || sent != fields["otp"]) {
        return backend.respond(exchange, """{"status":"failed","message":"Incorrect code"}""")
    }
    synchronized(backend.changedPhones) { backend.changedPhones[userId(user.first)] = phone }
    backend.respond(exchange, """{"status":"success","message":"Number changed to $phone"}""")
}

/**
 * A signed-in user's drawer: their name (or phone, as changed) over a link to their profile, bookmarks and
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
        else """{"title":{"text":"${user.second.ifEmpty { phoneOf(backend, user) }}"},"click_action":${link("u/$id")}}"""
    val json = """{"header":$header,"side_bar":{"items":[$rows]},""" +
        """"sections":[{"type":"listing","data":{"title":{"text":"Your account"},"items":[$rows]}}]}"""
    val bytes = json.toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}

private fun link(page: String) = """{"actionType":"deeplink","url":"exampleapp://$page"}"""

private fun row(title: String, page: String) = """{"title":{"text":"$title"},"click_action":${link(page)}}"""
