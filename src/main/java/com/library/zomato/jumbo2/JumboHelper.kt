package com.library.zomato.jumbo2

import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONObject
import com.library.zomato.jumbo2.tables.LiveOrderTracking
import com.library.zomato.jumbo2.tables.RiderPingTracking

object JumboHelper {
    /** The JSON of [table] that a table event carries. */
    @JvmStatic
    fun toTablePayload(table: Any, serializer: Gson): String = serializer.toJson(table)

    @JvmStatic
    fun getLiveOrderTrackingPayload(tracking: LiveOrderTracking): String = toTablePayload(tracking, Jumbo.serializer)

    /** The JSON of a rider ping, with the fields of [config] that every ping carries. */
    @JvmStatic
    fun getRiderPingTrackingPayload(tracking: RiderPingTracking, config: Map<String, String>): String {
        val payload = Jumbo.serializer.toJsonTree(tracking) as JsonObject
        config.forEach { (key, value) -> payload.addProperty(key, value) }
        return payload.toString()
    }

    /** Puts [value] under [key] in [properties]. */
    @JvmStatic
    fun putValue(key: String, value: String?, properties: JSONObject) {
        properties.put(key, value)
    }
}
