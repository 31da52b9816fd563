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

    /** The one-time passwords sent so far, by phone number. */
    val sentOtps = LinkedHashMap<String, String>()

    /** Access tokens issued so far, with the phone number and name of their user. */
    val issuedTokens = LinkedHashMap<String, Pair<String, String>>()

    /** The numbers users changed to on their profile, by user id. */
    val changedPhones = LinkedHashMap<Int, String>()

    /** Review drafts kept for each user id. */
    val reviewDrafts = LinkedHashMap<Int, MutableList<String>>()

    /** The user's saved addresses: name, latitude and longitude, in the order saved. */
    val userAddresses = mutableListOf<Triple<String, Double, Double>>()

    /** Places the location search finds besides the saved addresses: name, latitude and longitude. */
    val searchablePlaces = mutableListOf<Triple<String, Double, Double>>()

    /** Each saved address's lasting id, given from 1 in the order the addresses are first seen. */
    private val addressIds = java.util.IdentityHashMap<Triple<String, Double, Double>, Int>()

    internal fun addressId(address: Triple<String, Double, Double>): Int =
        synchronized(addressIds) { addressIds.getOrPut(address) { addressIds.size + 1 } }

    /** Upload requests for address audio notes, by address id: how many were asked for. */
    val audioUploads = LinkedHashMap<Int, Int>()

    /** The people a review may tag, by name; a user's id is its place in the list, from 1. */
    val taggableUsers = mutableListOf<String>()

    /** The profile edits saved so far, as sent. */
    val savedProfiles = mutableListOf<String>()

    private val random = java.util.Random()

    val url: String get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/notifications/track") { exchange -> trackNotification(exchange) }
        server.createContext("/tabbed/home") { exchange -> home(exchange) }
        server.createContext("/auth/phone/verify") { exchange -> verifyPhone(exchange) }
        server.createContext("/auth/otp/send") { exchange -> sendOtp(exchange) }
        server.createContext("/auth/otp/verify") { exchange -> verifyOtp(exchange) }
        server.createContext("/auth/login") { exchange -> login(exchange) }
        server.createContext("/auth/skip") { exchange -> skipLogin(exchange) }
        server.createContext("/auth/details") { exchange -> loginDetails(exchange) }
        server.createContext("/auth/logout") { exchange -> logout(exchange) }
        server.createContext("/preferences/save") { exchange -> savePreferences(exchange) }
        server.createContext("/reviews/drafts") { exchange -> reviewDrafts(exchange) }
        server.createContext("/photos/details") { exchange -> photoDetails(exchange) }
        server.createContext("/gallery/open") { exchange -> openGallery(exchange) }
        server.createContext("/restaurant/page_header") { exchange -> pageHeader(exchange) }
        server.createContext("/zpay/dining/status") { exchange -> diningPayStatus(exchange) }
        server.createContext("/crystal/v2/order") { exchange -> crystalOrder(exchange) }
        server.createContext("/crystal/rider_asset") { exchange -> riderAsset(exchange) }
        server.createContext("/user/addresses") { exchange -> addresses(exchange) }
        server.createContext("/user/locations") { exchange -> locations(exchange, 0, Int.MAX_VALUE) }
        server.createContext("/user/saved_locations") { exchange ->
            val page = queryFields(exchange)["page"]?.toIntOrNull() ?: 1
            locations(exchange, (page - 1) * 2, 2)
        }
        server.createContext("/address/delete") { exchange -> deleteAddress(exchange) }
        server.createContext("/address/predict") { exchange -> predictAddress(exchange) }
        server.createContext("/address/audio_instruction") { exchange -> audioInstruction(exchange) }
        server.createContext("/photos/category") { exchange -> categoryPhotos(exchange) }
        server.createContext("/kyc/token") { exchange -> kycToken(exchange) }
        server.createContext("/kyc/minkyc") { exchange -> minKyc(exchange) }
        server.createContext("/kyc/selfie/validate") { exchange -> validateSelfie(exchange) }
        server.createContext("/menu/inventory") { exchange -> menuInventory(exchange) }
        server.createContext("/menu/details") { exchange -> menuDetails(exchange) }
        server.createContext("/zomato_money/landing") { exchange -> moneyLanding(exchange) }
        server.createContext("/qd/feed") { exchange -> quickDeliveryFeed(exchange) }
        server.createContext("/bookmark/add") { exchange -> addBookmark(exchange) }
        server.createContext("/bookmark/remove") { exchange -> removeBookmark(exchange) }
        server.createContext("/scratch_card/details") { exchange -> scratchCard(exchange) }
        server.createContext("/scratch_card/redeem") { exchange -> redeemScratchCard(exchange) }
        server.createContext("/users/tags") { exchange -> userTags(exchange) }
        server.createContext("/brand_referral/page") { exchange -> brandReferralPage(exchange) }
        server.createContext("/zpl/match") { exchange -> zplMatch(exchange) }
        server.createContext("/gifting/page") { exchange -> giftingPage(exchange) }
        server.createContext("/order/history") { exchange -> orderHistory(exchange) }
        server.createContext("/user/edit_profile") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(savedProfiles) { savedProfiles.add(body) }
            respond(exchange, body)
        }
        server.createContext("/gold/refund_membership") { exchange ->
            respond(exchange, """{"title":"Refund on your membership"}""")
        }
        addSnippetPageRoutes(server)
        accountRoutes(server, this)
        locationRoutes(server)
    }

    /** The link pages' endpoints: bookmark collections, pay page, photos, QR lookup, stories, reviews. */
    val linkPages = LinkPagesRoutes(server)

    /** The cart's endpoint, order/place, and the orders placed (MenuCartRoutes.kt). */
    val menuCart = MenuCartRoutes(server)

    /** The taggable people whose name starts with the query q, ignoring case. */
    /** The referral page of brand_id, its reward Rs 50 to 250 by the id; a brand that is no number has an empty page. */
    private fun brandReferralPage(exchange: HttpExchange) {
        val brandId = queryFields(exchange)["brand_id"]?.toLongOrNull() ?: return respond(exchange, "{}")
        respond(exchange, """{"page_content":{"title":"Refer brand $brandId",""" +
            """"subtitle":"Invite a friend and both get Rs ${brandId % 5 * 50 + 50}"}}""")
    }

    /** Match match_id: titled with it, its score (id × 7) % 200 runs; an unknown id has no match. */
    private fun zplMatch(exchange: HttpExchange) {
        val matchId = formFields(exchange)["match_id"]?.toLongOrNull() ?: return respond(exchange, "{}")
        respond(exchange, """{"response":{"title":"Match $matchId","score":"${matchId * 7 % 200} runs"}}""")
    }

    /**
     * The gifting page: a GET gives its banner (of occasion, none without one) and its button,
     * disabled until an amount is given; a POST (the button's) accepts the gift.
     */
    private fun giftingPage(exchange: HttpExchange) {
        if (exchange.requestMethod == "POST") return respond(exchange, """{"status":"success"}""")
        val query = queryFields(exchange)
        val banner = query["occasion"]?.let { ""","header_banner":{"url":"file:///gifting/$it.png"}""" }.orEmpty()
        val disabled = if (query["amount"].isNullOrEmpty()) 1 else 0
        respond(exchange, """{"postback_params":"amount=${query["amount"].orEmpty()}",""" +
            """"bottom_button":{"text":"Send gift","is_action_disabled":$disabled}$banner}""")
    }

    /** The user's orders, with their status; postback params "status=X" keep those of status X. */
    val historyOrders = mutableListOf("Order 1" to "delivered", "Order 2" to "cancelled", "Order 3" to "delivered")

    private fun orderHistory(exchange: HttpExchange) {
        val status = parseFields(queryFields(exchange)["postback_params"].orEmpty())["status"]
        val orders = historyOrders.filter { status == null || it.second == status }.joinToString(",") { "\"${it.first}\"" }
        respond(exchange, """{"orders":[$orders]}""")
    }

    private fun userTags(exchange: HttpExchange) {
        val query = queryFields(exchange)["q"].orEmpty()
        val users = taggableUsers.withIndex().filter { it.value.startsWith(query, ignoreCase = true) }
        respond(exchange, users.joinToString(",", """{"users":[""", "]}") { """{"id":${it.index + 1},"name":"${it.value}"}""" })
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
            """{"location":{"entity_name":"$name","place_id":"$placeId","place_type":"3","latitude":$lat,"longitude":$lon,""" +
                """"city":{"name":"City ${lat.toInt()}"},"pois":[${pois(placeId, lat, lon)}]},""" +
                """"search_header":{"collapsed_navigation_header":{"title":{"text":"$name"},"corner_radius":12}}}"""
        )
    }

    /** Two points of interest a little north and east of the place. */
    private fun pois(placeId: String, lat: Double, lon: Double) = listOf("North gate" to (0.001 to 0.0), "East gate" to (0.0 to 0.001))
        .joinToString(",") { (name, offset) ->
            """{"id":"$placeId-${name.first()}","name":"$name","heuristics":"near $placeId",""" +
                """"latitude":${lat + offset.first},"longitude":${lon + offset.second},"distance_text":"110 m"}"""
        }

    /** The km between two points, by the equirectangular approximation. */
    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val x = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2))
        val y = Math.toRadians(lat2 - lat1)
        return Math.sqrt(x * x + y * y) * 6371.0
    }

    internal fun addressJson(index: Int, address: Triple<String, Double, Double>, lat: Double?, lon: Double?): String {
        val (name, aLat, aLon) = address
        val distance = if (lat != null && lon != null) {
            String.format(java.util.Locale.ROOT, "%.1f km", distanceKm(lat, lon, aLat, aLon))
        } else ""
        return """{"entity_name":"$name","latitude":$aLat,"longitude":$aLon,"order_location":${index + 1},"distance_text":"$distance"}"""
    }

    /**
     * The user's addresses, with the distance from the device (lat, lon) when sent; a user
     * without addresses gets no address list. Two show before "see more".
     */
    private fun addresses(exchange: HttpExchange) {
        val query = queryFields(exchange)
        val list = synchronized(userAddresses) { userAddresses.toList() }
        if (list.isEmpty()) {
            respond(exchange, """{"response_info":{"status":"success"},"user":{}}""")
            return
        }
        val items = list.mapIndexed { i, address ->
            """{"id":${addressId(address)},"display_title":"${address.first}","location":${addressJson(i, address, query["lat"]?.toDoubleOrNull(), query["lon"]?.toDoubleOrNull())}}"""
        }
        respond(
            exchange,
            """{"response_info":{"status":"success"},"user":{"addresses":[${items.joinToString(",")}],""" +
                """"pinned_address_config":{"address_id":1},"no_of_addr_shown_initially":2}}"""
        )
    }

    /** [count] of the user's addresses as locations from [start]; has_more when more follow. */
    private fun locations(exchange: HttpExchange, start: Int, count: Int) {
        val query = queryFields(exchange)
        val list = synchronized(userAddresses) { userAddresses.toList() }
        val end = (start + minOf(count, list.size)).coerceAtMost(list.size)
        val items = (minOf(start, end) until end).map { addressJson(it, list[it], query["lat"]?.toDoubleOrNull(), query["lon"]?.toDoubleOrNull()) }
        respond(exchange, """{"locations":[${items.joinToString(",")}],"has_more":${end < list.size}}""")
    }

    /** The saved address nearest (lat, lon), within 1 km, as the user's likely one; else no address. */
    private fun predictAddress(exchange: HttpExchange) {
        val query = queryFields(exchange)
        val lat = query["lat"]?.toDoubleOrNull()
        val lon = query["lon"]?.toDoubleOrNull()
        val list = synchronized(userAddresses) { userAddresses.toList() }
        val nearest = if (lat == null || lon == null) null
        else list.withIndex().minByOrNull { distanceKm(lat, lon, it.value.second, it.value.third) }
            ?.takeIf { distanceKm(lat!!, lon!!, it.value.second, it.value.third) <= 1.0 }
        if (nearest == null) {
            respond(exchange, "{}")
            return
        }
        respond(
            exchange,
            """{"address":{"id":${addressId(nearest.value)},"display_title":"${nearest.value.first}",""" +
                """"location":${addressJson(nearest.index, nearest.value, lat, lon)}}}"""
        )
    }

    /** Where to upload the audio note of address_id (a fresh url per request); no id, 400. */
    /** Deletes the saved address of id address_id; an unknown one fails. */
    private fun deleteAddress(exchange: HttpExchange) {
        val id = formFields(exchange)["address_id"]?.toIntOrNull()
        val deleted = synchronized(userAddresses) {
            userAddresses.indexOfFirst { addressId(it) == id }.takeIf { it >= 0 }?.let { userAddresses.removeAt(it) }
        }
        if (deleted == null) {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
            return
        }
        respond(exchange, """{"status":"success"}""")
    }

    private fun audioInstruction(exchange: HttpExchange) {
        val addressId = formFields(exchange)["address_id"]?.toIntOrNull()
        if (addressId == null) {
            exchange.sendResponseHeaders(400, -1)
            exchange.close()
            return
        }
        val n = synchronized(audioUploads) { (audioUploads[addressId] ?: 0).plus(1).also { audioUploads[addressId] = it } }
        respond(exchange, """{"response":{"upload_url":"${url}uploads/audio/$addressId/$n","display_url":"${url}audio/$addressId/$n"}}""")
    }

    /**
     * A page of a restaurant's photos: res_id r has r % 50 photos, ids "r-1".."r-N"; count of
     * them from start. No res_id, 400.
     */
    private fun categoryPhotos(exchange: HttpExchange) {
        val query = queryFields(exchange)
        val resId = query["res_id"]?.toIntOrNull()
        if (resId == null) {
            exchange.sendResponseHeaders(400, -1)
            exchange.close()
            return
        }
        val total = resId % 50
        val start = query["start"]?.toIntOrNull() ?: 0
        val end = minOf(total, start + (query["count"]?.toIntOrNull() ?: 10))
        val photos = (start until end).joinToString(",") { "\"$resId-${it + 1}\"" }
        val cursor = if (end < total) "\"$end\"" else "null"
        respond(exchange, """{"photos":[$photos],"total_count":$total,"cursor":$cursor}""")
    }

    /**
     * The quick delivery feed of page_url: titled by its last path segment, with 30 items named
     * after it; a page whose url names "dark" has a dark status bar. No page_url, 400.
     */
    private fun quickDeliveryFeed(exchange: HttpExchange) {
        val pageUrl = queryFields(exchange)["page_url"]
        if (pageUrl.isNullOrEmpty()) {
            failWith(exchange, 400)
            return
        }
        val title = pageUrl.trimEnd('/').substringAfterLast('/')
        val theme = if (pageUrl.contains("dark")) "dark" else "light"
        val items = (1..30).joinToString(",") { "\"$title $it\"" }
        respond(exchange, """{"meta":{"title":"$title"},"layout_config":{"status_bar":{"theme":"$theme"}},"items":[$items]}""")
    }

    internal fun queryFields(exchange: HttpExchange) = parseFields(exchange.requestURI.rawQuery.orEmpty())

    /**
     * A restaurant page's header: its picture and its res_id % 50 photos. The legends page
     * (page_type "legends") has instead a top snippet whose grid lists the restaurant's
     * res_id % 4 + 2 dishes, shown on onboarding twice per version.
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
            val photos = (1..resId % 50).joinToString(",") { """{"url":"${url}photos/$resId-$it.png"}""" }
            respond(exchange, """{"topImageData":$image,"photos":[$photos]}""")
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

    private fun isPhoneNumber(phone: String) = phone.length == 10 && phone.all { it.isDigit() }

    /** The hash that names the account of a phone number. */
    fun identifierHash(phone: String): String =
        java.security.MessageDigest.getInstance("SHA-256").digest(phone.toByteArray())
            .take(8).joinToString("") { "%02x".format(it) }

    /** Phone verification requests so far; a request's id is its place in the list, from 1. */
    val verificationRequests = mutableListOf<String>()

    /**
     * A phone number passes when it has ten digits; a number with an account names it and is
     * verified at once, any other gets a verification request (error code 2: not a number).
     */
    private fun verifyPhone(exchange: HttpExchange) {
        val phone = formFields(exchange)["phone"].orEmpty()
        val known = synchronized(issuedTokens) { issuedTokens.values.any { it.first == phone } }
        val userDetails = if (known) ""","user_details":{"identifier_hash":"${identifierHash(phone)}"}""" else ""
        if (!isPhoneNumber(phone)) {
            respond(exchange, """{"success":false,"message":"Enter a valid phone number","error_code":2}""")
            return
        }
        val requestId = synchronized(verificationRequests) { verificationRequests.add(phone); verificationRequests.size }
        respond(exchange, """{"success":true,"message":"verified $phone","status":"sent","verified":${if (known) 1 else 0},""" +
            """"verification_request_id":$requestId,"verification_code":"${identifierHash(phone).take(6)}"$userDetails}""")
    }

    /** Sends (records) a four-digit OTP for a valid phone number; status 0 rejects the number. */
    private fun sendOtp(exchange: HttpExchange) {
        val phone = formFields(exchange)["phone"].orEmpty()
        if (!isPhoneNumber(phone)) {
            respond(exchange, """{"status":0,"success":false,"message":"Enter a valid phone number"}""")
            return
        }
        val otp = String.format("%04d", random.nextInt(10000))
        synchronized(sentOtps) { sentOtps[phone] = otp }
        respond(exchange, """{"status":1,"success":true,"message":"OTP sent to $phone"}""")
    }

    /** The OTP last sent to the phone signs its user in. */
    private fun verifyOtp(exchange: HttpExchange) {
        val fields = formFields(exchange)
        val phone = fields["phone"].orEmpty()
        val sent = synchronized(sentOtps) { sentOtps[phone] }
        if (sent == null || sent != fields["otp"]) {
            respond(exchange, """{"success":false,"message":"Incorrect OTP"}""")
            return
        }
        respond(exchange, userJson(issueToken(phone, ""), phone, ""))
    }

    /** Signs in the holder of an identifier hash with the phone number given. */
    private fun login(exchange: HttpExchange) {
        val fields = formFields(exchange)
        val hash = fields["hash"].orEmpty()
        val phone = fields["phone"].orEmpty()
        val name = fields["name"].orEmpty()
        if (hash.isEmpty() || phone.isEmpty()) {
            respond(exchange, """{"success":false,"message":"hash and phone are required"}""")
            return
        }
        respond(exchange, userJson(issueToken(phone, name), phone, name))
    }

    /** Lets a guest in; the url opens the home screen for the app version that asked. */
    private fun skipLogin(exchange: HttpExchange) {
        val version = formFields(exchange)["app_version"].orEmpty()
        if (version.isEmpty()) respond(exchange, """{"data":{"status":"failed"}}""")
        else respond(exchange, """{"data":{"status":"success","url":"${url}home?guest=true&app_version=$version"}}""")
    }

    /** The details of the user an access token was issued to. */
    private fun loginDetails(exchange: HttpExchange) {
        val token = formFields(exchange)["access_token"].orEmpty()
        val user = synchronized(issuedTokens) { issuedTokens[token] }
        if (user == null) {
            respond(exchange, """{"login_details":{"status":false,"message":"Session expired"}}""")
            return
        }
        val details = userJson(token, user.first, user.second).replace("\"success\":true", "\"status\":true")
        respond(exchange, """{"login_details":$details}""")
    }

    /** How many sign-outs were asked for. */
    @Volatile var logouts = 0

    /** Signs the caller out: a POST succeeds, any other method fails. */
    private fun logout(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") {
            respond(exchange, """{"status":"failed","message":"POST required"}""")
            return
        }
        logouts++
        respond(exchange, """{"status":"success","message":"signed out"}""")
    }

    /** Saves a diet of "veg" or "any" and echoes it; any other diet fails. */
    private fun savePreferences(exchange: HttpExchange) {
        val diet = formFields(exchange)["diet"].orEmpty()
        if (diet == "veg" || diet == "any") respond(exchange, """{"status":"success","preferences":{"diet":"$diet"}}""")
        else respond(exchange, """{"status":"failed"}""")
    }

    /** The drafts of the user named by the query's user_id, as a JSON list of strings. */
    private fun reviewDrafts(exchange: HttpExchange) {
        val userId = exchange.requestURI.query.orEmpty().split('&')
            .firstOrNull { it.startsWith("user_id=") }?.substringAfter('=')?.toIntOrNull()
        val drafts = synchronized(reviewDrafts) { reviewDrafts[userId].orEmpty().toList() }
        respond(exchange, drafts.joinToString(",", "[", "]") { "\"" + it.replace("\"", "\\\"") + "\"" })
    }

    /**
     * The pay status of the dining order in the query: a numeric order id is paid when even and
     * failed when odd; any other id is still pending. The subtitle names the page visit.
     */
    private fun diningPayStatus(exchange: HttpExchange) {
        val query = queryFields(exchange)
        val orderId = query["order_id"].orEmpty()
        val status = when (orderId.toLongOrNull()?.rem(2)) {
            0L -> "success"
            1L -> "failed"
            else -> "pending"
        }
        val visit = query["page_visit"].orEmpty()
        respond(exchange, """{"status":"$status","title":"Order $orderId: $status","subtitle":"Visit $visit"}""")
    }

    /**
     * The tracking page of order tab_id, one stage past the status sent (CREATED for none;
     * DELIVERED stays). Until delivered it asks to be polled again in 10 s and carries an offline
     * row; on the way it names the rider's 3D asset archive.
     */
    private fun crystalOrder(exchange: HttpExchange) {
        val query = queryFields(exchange)
        val tabId = query["tab_id"].orEmpty()
        val stages = listOf("CREATED", "PREPARING", "ON_THE_WAY", "DELIVERED")
        val status = stages[minOf(stages.indexOf(query["status"].orEmpty()) + 1, stages.size - 1)]
        val live = status != "DELIVERED"
        val config = if (live) """{"mqtt_config":{"retry_time_diff":10},"crystal_type":"live"}""" else """{"crystal_type":"past"}"""
        // The order's rows and their actions (OrderRoutes.orderRows) follow its offline rows.
        val offline = (if (live) ""","offline_items":[{"text":"Order $tabId is $status"}]""" else "") + orders.orderRows(tabId, status, menuCart.restaurantOf(tabId))
        val asset = if (status == "ON_THE_WAY") ""","rider_asset":{"id":"rider_$tabId.zip","url":"crystal/rider_asset?id=rider_$tabId.zip"}""" else ""
        respond(exchange, """{"order_details":{"status":"$status","res_name":"Restaurant ${menuCart.restaurantOf(tabId)}","res_image_url":"res_$tabId.png"},""" +
            """"header_data":{"subtitle":{"text":"Order $tabId"}},"state_config":$config$offline$asset}""")
    }

    /** The rider asset archive named by id: a zip holding rider.gltf, a model that names the archive. */
    private fun riderAsset(exchange: HttpExchange) {
        val id = queryFields(exchange)["id"].orEmpty()
        val bytes = java.io.ByteArrayOutputStream()
        java.util.zip.ZipOutputStream(bytes).use { zip ->
            zip.putNextEntry(java.util.zip.ZipEntry("rider.gltf"))
            zip.write("""{"asset":{"generator":"$id"}}""".toByteArray())
            zip.closeEntry()
        }
        exchange.responseHeaders.add("Content-Type", "application/zip")
        exchange.sendResponseHeaders(200, bytes.size().toLong())
        exchange.responseBody.use { it.write(bytes.toByteArray()) }
    }

    /**
     * The money page of user_id: a balance of (id × 37) % 500 with a tenth of it as this month's
     * cashback, the page opened from source; a guest (no user id) has no money page.
     */
    private fun moneyLanding(exchange: HttpExchange) {
        val query = queryFields(exchange)
        val userId = query["user_id"]?.toLongOrNull() ?: return failWith(exchange, 401)
        val balance = userId * 37 % 500
        respond(exchange, """{"header":{"title":{"text":"Money"},"banner_title":{"text":"Rs $balance"},""" +
            """"banner_subtitle":{"text":"Opened from ${query["source"].orEmpty()}"},"status_bar":"DARK"},""" +
            """"snippets":[{"type":"text","text":{"text":"Balance Rs $balance"}},{"type":"gap","gap":24},""" +
            """{"type":"text","text":{"text":"Cashback Rs ${balance / 10} this month"}},{"type":"offer"}]}""")
    }

    /** Scratch card ids redeemed so far, in order. */
    val redeemedScratchCards = mutableListOf<Int>()

    /** The reward of scratch card [id]: Rs 10 to 70 by the id. */
    private fun scratchReward(id: Int) = id % 7 * 10 + 10

    /**
     * Scratch card `id` (opened from `src`): a coat titled with its id that shimmers when the id
     * is even and redeems the card once scratched, and the reward it hides; no id, 400.
     */
    private fun scratchCard(exchange: HttpExchange) {
        val query = queryFields(exchange)
        val id = query["id"]?.toIntOrNull() ?: return failWith(exchange, 400)
        respond(exchange, """{"response":{"id":$id,"bgImage":{"url":"https://img.example/scratch/$id.png"},""" +
            """"bgTitle1":{"type":23,"text":"Card $id"},"startMeter":${id % 2 == 0},""" +
            """"endClickAction":{"actionType":"api","actionData":{"url":"scratch_card/redeem?id=$id"}},""" +
            """"descriptionTitle":{"type":13,"text":"Rs ${scratchReward(id)} from ${query["src"].orEmpty()}"}}}""")
    }

    /** Redeems scratch card `id` (a POST): the card comes back without its coat, its reward won; other methods, 405. */
    private fun redeemScratchCard(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return failWith(exchange, 405)
        val id = queryFields(exchange)["id"]?.toIntOrNull() ?: return failWith(exchange, 400)
        redeemedScratchCards.add(id)
        respond(exchange, """{"response":{"id":$id,"descriptionTitle":{"type":13,"text":"Won Rs ${scratchReward(id)}"}}}""")
    }

    /** KYC tokens issued so far, with the user name of each. */
    val kycTokens = LinkedHashMap<String, String>()

    /** The menu items bookmarked, each with its bookmark id. */
    val bookmarks = LinkedHashMap<String, String>()

    /** Bookmarks the form's `item_id` (id "bm-<item id>"); without an item id, 400. */
    private fun addBookmark(exchange: HttpExchange) {
        val itemId = formFields(exchange)["item_id"].orEmpty()
        if (itemId.isBlank()) return failWith(exchange, 400)
        val bookmarkId = synchronized(bookmarks) { bookmarks.getOrPut(itemId) { "bm-$itemId" } }
        respond(exchange, """{"bookmark_id":"$bookmarkId"}""")
    }

    /** Removes the bookmark of the form's `item_id`; an item not bookmarked, 404. */
    private fun removeBookmark(exchange: HttpExchange) {
        val itemId = formFields(exchange)["item_id"].orEmpty()
        if (synchronized(bookmarks) { bookmarks.remove(itemId) } == null) return failWith(exchange, 404)
        respond(exchange, "{}")
    }

    private fun failWith(exchange: HttpExchange, status: Int) {
        exchange.sendResponseHeaders(status, -1)
        exchange.close()
    }

    /** KYC: a user name (header `username`) is issued a token; without one the request is refused. */
    private fun kycToken(exchange: HttpExchange) {
        val user = exchange.requestHeaders.getFirst("username").orEmpty()
        if (user.isBlank()) return failWith(exchange, 401)
        val token = "kyc-$user-${random.nextInt(1_000_000)}"
        synchronized(kycTokens) { kycTokens[token] = user }
        respond(exchange, """{"accessToken":"$token","responseCode":0,"responseMessage":"token issued"}""")
    }

    /** KYC: each customer of a request with a token issued to its user gets a form link when the number has ten digits. */
    private fun minKyc(exchange: HttpExchange) {
        val token = exchange.requestHeaders.getFirst("Authorization").orEmpty()
        val user = synchronized(kycTokens) { kycTokens[token] }
        if (user == null || user != exchange.requestHeaders.getFirst("username")) return failWith(exchange, 401)
        val body = com.google.gson.JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
        val details = body.getAsJsonArray("minKYC").map { it.asJsonObject }.joinToString(",") {
            val requestId = it.get("requestID").asString
            if (it.get("mobileNumber").asLong.toString().length == 10) {
                """{"responseCode":0,"responseMessage":"link created","minKycLink":"${url}kyc/form/$requestId"}"""
            } else {
                """{"responseCode":2,"responseMessage":"invalid mobile number"}"""
            }
        }
        respond(exchange, """{"responseCode":0,"responseMessage":"processed","kycResponseDetail":[$details]}""")
    }

    /** KYC: a selfie passes when it is valid base64 of some bytes and names a CKYC id. */
    private fun validateSelfie(exchange: HttpExchange) {
        if (exchange.requestHeaders.getFirst("username").isNullOrBlank()) return failWith(exchange, 401)
        val body = com.google.gson.JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
        val ckycId = body.get("ckycUniqueId")?.asString.orEmpty()
        val image = runCatching { java.util.Base64.getDecoder().decode(body.get("selfiePhoto")?.asString.orEmpty()) }.getOrNull()
        if (ckycId.isEmpty() || image == null || image.isEmpty()) {
            respond(exchange, """{"responseCode":3,"responseMessage":"selfie unreadable","ckycUniqueId":"$ckycId"}""")
        } else {
            respond(exchange, """{"responseCode":0,"responseMessage":"selfie validated","ckycUniqueId":"$ckycId","additionalInfoDetail":{},"kycLink":"${url}kyc/done/$ckycId"}""")
        }
    }

    /**
     * The stock of each item id in the JSON body: the digits of the id summed, so "0" is sold out.
     */
    private fun menuInventory(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val ids = Regex("\"item_ids\"\\s*:\\s*\\[([^\\]]*)]").find(body)?.groupValues?.get(1)
            ?.let { Regex("\"([^\"]*)\"").findAll(it).map { m -> m.groupValues[1] }.toList() }.orEmpty()
        val items = ids.joinToString(",") { id ->
            """{"item_id":"$id","quantity":${id.filter(Char::isDigit).sumOf { it - '0' }}}"""
        }
        respond(exchange, """{"items":[$items]}""")
    }

    /**
     * Restaurant res_id's menu: one tab of two categories, each of res_id % 3 + 2 dishes with id
     * "<res_id>-<category>-<dish>", costing 50 a dish number plus 10 a category number; odd dishes
     * are vegetarian. A category's last dish is had in a size to pick: regular, or large for 30
     * more. Without a res_id, 400.
     */
    private fun menuDetails(exchange: HttpExchange) {
        val resId = queryFields(exchange)["res_id"]?.toIntOrNull() ?: return failWith(exchange, 400)
        val categories = (1..2).joinToString(",") { c ->
            val items = (1..resId % 3 + 2).joinToString(",") { d ->
                val id = "$resId-$c-$d"
                val sizes = if (d < resId % 3 + 2) "" else ""","groups":[{"id":"$id-size","min":1,"items":""" +
                    """[{"id":"$id-r","name":"Regular"},{"id":"$id-l","name":"Large","price":30}]}]"""
                """{"id":"$id","name":"Dish $c.$d","categoryId":"$resId-$c","price":${50 * d + 10 * c},"currency":"₹","isVeg":${d % 2 == 1}$sizes}"""
            }
            """{"id":"$resId-$c","name":"Category $c","items":[$items]}"""
        }
        respond(exchange, """{"resId":$resId,"name":"Restaurant $resId","tabs":[{"id":"$resId-menu","name":"Menu","categories":[$categories]}]}""")
    }

    private fun issueToken(phone: String, name: String): String {
        val token = "token-$phone-${random.nextInt(1_000_000)}"
        synchronized(issuedTokens) { issuedTokens[token] = phone to name }
        return token
    }

    private fun userJson(token: String, phone: String, name: String) =
        """{"success":true,"access_token":"$token","user_id":${phone.takeLast(6).toIntOrNull() ?: 0},"name":"$name"}"""

    internal fun formFields(exchange: HttpExchange) =
        parseFields(exchange.requestBody.readBytes().toString(Charsets.UTF_8))

    private fun parseFields(text: String): Map<String, String> =
        text.split('&').filter { it.contains('=') }.associate {
            val (key, value) = it.split('=', limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    internal fun respond(exchange: HttpExchange, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The order tracking actions, app update and game lobby answers (OrderRoutes.kt). */
    val orders = OrderRoutes(server)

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
