package backend

import com.sun.net.httpserver.HttpServer

/**
 * The backend stand-in's location search and address saving: `GET location/search?q=` lists the
 * searchable places, then the saved addresses, whose name holds q, ignoring case (none for a blank
 * q); `POST address/save` (name, lat, lon) keeps a new address under a lasting id and answers it,
 * a missing field 400.
 */
internal fun BackendServer.locationRoutes(server: HttpServer) {
    server.createContext("/location/search") { exchange ->
        val query = queryFields(exchange)["q"].orEmpty().trim()
        val places = synchronized(searchablePlaces) { searchablePlaces.toList() } + synchronized(userAddresses) { userAddresses.toList() }
        val found = if (query.isEmpty()) emptyList() else places.filter { it.first.contains(query, ignoreCase = true) }
        respond(exchange, found.withIndex().joinToString(",", """{"locations":[""", """],"has_more":false}""") {
            addressJson(it.index, it.value, null, null)
        })
    }
    server.createContext("/address/save") { exchange ->
        val fields = formFields(exchange)
        val name = fields["name"]
        val lat = fields["lat"]?.toDoubleOrNull()
        val lon = fields["lon"]?.toDoubleOrNull()
        if (name.isNullOrBlank() || lat == null || lon == null) {
            exchange.sendResponseHeaders(400, -1)
            exchange.close()
            return@createContext
        }
        val address = Triple(name, lat, lon)
        val index = synchronized(userAddresses) { userAddresses.add(address); userAddresses.size - 1 }
        respond(exchange, """{"id":${addressId(address)},"display_title":"$name","location":${addressJson(index, address, null, null)}}""")
    }
}
