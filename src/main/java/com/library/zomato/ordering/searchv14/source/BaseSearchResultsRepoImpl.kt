package com.library.zomato.ordering.searchv14.source

import com.google.gson.JsonParser

/** The search results' repository helpers. */
class BaseSearchResultsRepoImpl {
    companion object {
        /** The fields of postback params (a JSON object) as strings; none for null or other text. */
        @JvmStatic
        fun getParamsMap(postbackParams: String?): Map<String, String> {
            val json = runCatching { JsonParser.parseString(postbackParams.orEmpty()) }.getOrNull()
            if (json == null || !json.isJsonObject) return emptyMap()
            return json.asJsonObject.entrySet().associate { (key, value) ->
                key to if (value.isJsonPrimitive) value.asString else value.toString()
            }
        }
    }
}
