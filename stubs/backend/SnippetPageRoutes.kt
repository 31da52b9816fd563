package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder

/**
 * The backend stand-in's snippet pages: the search page of a query (search/v14: its banner, its
 * results as the UI kit's snippets, narrowed by the filters asked for, and its sort sheet) and a
 * show's detail page (tv_show/details), each computed from the request.
 */
internal fun addSnippetPageRoutes(server: HttpServer) {
    server.createContext("/search/v14") { exchange ->
        val query = queryOf(exchange)
        val q = query["q"].orEmpty().filter { it != '"' && it != '\\' }.ifEmpty { "food" }
        val filters = query["filters"].orEmpty().split(',').filter { it.isNotEmpty() }
        fun link(page: String) = """{"actionType":"deeplink","url":"tastebud://$page"}"""
        fun snippet(type: String, data: String) = """{"layoutData":{"snippetType":"$type"},"snippetData":$data}"""
        val results = listOfNotNull(
            snippet("text", """{"title":{"text":"Results for $q"}}"""),
            filters.takeIf { it.isNotEmpty() }?.let { snippet("text", """{"title":{"text":"Sorted by ${it.joinToString()}"}}""") },
            snippet("image_text_v3_type_10", """{"rightContainerData":{"buttonData":{"text":"Order $q","clickAction":${link("order/$q")}}}}"""),
            snippet("rating_type_1", """{"id":"$q","topRightIcon":{"text":"Rate","clickAction":${link("review/$q")}},""" +
                """"rating":{"value":${q.length % 5 + 1},"rating_value":{"text":"${q.length % 5 + 1}.0"},"icon":{"code":"e900"}}}"""),
            snippet("text_button_type_3", """{"buttonData":{"text":"See all $q","clickAction":${link("search/$q")}}}"""),
            snippet("snackbar_type_3", """{"title":"Free delivery on $q","button":{"text":"Claim","clickAction":${link("offers/$q")}}}""")
        )
        val sorts = listOf("rating" to "Rating", "distance" to "Distance").joinToString(",") { (key, name) ->
            """{"id":"$key","key":"$key","textData":{"text":"$name"},"isApplied":${key in filters}}"""
        }
        respondJson(exchange, """{"banner":${snippet("menu_promo_v3", """{"title":{"text":"Offers on $q"},"clickAction":${link("offers/$q")}}""")},""" +
            """"results":[${results.joinToString(",")}],"filterModals":{"sort":{"actionButtonData":{"text":"Apply"},""" +
            """"secondaryActionButtonData":{"text":"Clear all"},"sections":[{"id":"sort","config":{"layoutType":"grid",""" +
            """"filterType":"filter_type_1","isExpanded":true},"sectionData":{"title":{"text":"Sort by"},"filterItemList":[$sorts]}}]}}}""")
    }
    server.createContext("/tv_show/details") { exchange ->
        val id = queryOf(exchange)["show_id"]
        if (id.isNullOrEmpty()) {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
            return@createContext
        }
        val seasons = id.length % 3 + 1
        respondJson(exchange, """{"headerData":{"title":{"text":"Show $id"},"subtitle":{"text":"$seasons seasons"},"showPlay":1},""" +
            """"bottomSheetData":{"header":{"title":{"text":"Episodes of show $id"},"subtitle3":{"text":"Rated ${id.length % 5 + 1}/5"}}}}""")
    }
}

private fun queryOf(exchange: HttpExchange): Map<String, String> =
    exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }.associate {
        val (key, value) = it.split('=', limit = 2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

private fun respondJson(exchange: HttpExchange, json: String) {
    val bytes = json.toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}
