package com.library.zomato.commonskit

import com.google.gson.Gson

/**
 * Writes the app's models as JSON for the settings that cache them.
 */
class JsonSerializer(private val gson: Gson) {
    /** [value] as JSON; "null" for null. */
    fun m(value: Any?): String = gson.toJson(value)
}
