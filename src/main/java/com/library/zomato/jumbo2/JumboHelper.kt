package com.library.zomato.jumbo2

import com.google.gson.Gson

object JumboHelper {
    /** The JSON of [table] that a table event carries. */
    @JvmStatic
    fun toTablePayload(table: Any, serializer: Gson): String = serializer.toJson(table)
}
