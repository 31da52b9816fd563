package com.zomato.chatsdk.chatcorekit.utils

import com.google.gson.Gson

/** The chat kit's JSON helpers. */
object ChatJsonUtils {
    private val gson = Gson()

    /** [data] as the JSON a tracking event carries. */
    @JvmStatic
    fun getTrackingPayload(data: Any?): String = gson.toJson(data)

    @JvmStatic
    fun toJson(data: Any?): String = gson.toJson(data)
}
