package com.facebook.internal.instrument.errorreport

import org.json.JSONObject
import java.io.File

/**
 * Stand-in for the Facebook SDK's error report (the SDK is not served here), read from the file
 * [a] (a JSON object with its message [b] and time [c]); [toString] gives it as JSON again.
 */
class a_2(@JvmField val a: String) {
    @JvmField val b: String?
    @JvmField val c: Long?

    init {
        val json = File(a).takeIf { it.exists() }?.readText()?.let { JSONObject(it) }
        b = json?.optString("error_message")?.takeIf { it.isNotEmpty() }
        c = json?.optLong("timestamp")?.takeIf { json.has("timestamp") }
    }

    override fun toString(): String = JSONObject().put("error_message", b).put("timestamp", c).toString()
}
