package com.library.zomato.commonskit

import com.google.gson.Gson

/**
 * The commons kit's shared JSON parser.
 */
object CommonsKitInstance {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    /** Parses [json] as [type]; null when it is not valid JSON of that shape. */
    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T? = try {
        gson.fromJson(json, type)
    } catch (e: RuntimeException) {
        null
    }
}
