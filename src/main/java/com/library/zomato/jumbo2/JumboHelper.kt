package com.library.zomato.jumbo2

import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONObject
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.library.zomato.jumbo2.tables.AuthMetrics
import com.library.zomato.jumbo2.tables.LiveOrderTracking
import com.library.zomato.jumbo2.tables.OTPLoginMetrics
import com.library.zomato.jumbo2.tables.MenuTracking
import com.library.zomato.jumbo2.tables.RiderPingTracking

object JumboHelper {
    /** A request to the events server: its [body]. */
    class Request(val body: JSONObject)

    /** The JSON of a table row. */
    @JvmStatic
    fun toJson(table: Any): JSONObject = JSONObject(Jumbo.serializer.toJson(table))

    /** The header every request carries: [session]'s data, empty without a session. */
    @JvmStatic
    fun buildHeader(session: JumboSession?): JSONObject = JSONObject(session?.getHeaderData() ?: emptyMap<String, String>())

    /** One event of table [tableName], under [key] if one is given. */
    @JvmStatic
    fun buildEventPayload(tableName: String, key: String?, payload: JSONObject): JSONObject =
        JSONObject().put("table", tableName).put("key", key).put("payload", payload)

    @JvmStatic
    fun buildRequest(header: JSONObject, payload: JSONObject, sessionData: JSONObject): Request =
        Request(JSONObject().put("header", header).put("events", JSONArray().put(payload)).put("session", sessionData))

    /** The JSON of [table] that a table event carries. */
    @JvmStatic
    fun toTablePayload(table: Any, serializer: Gson): String = serializer.toJson(table)

    @JvmStatic
    fun buildMenuTrackingPayload(tracking: MenuTracking): String = toTablePayload(tracking, Jumbo.serializer)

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

    /** The JSON of an order transaction's metrics, with the data of the [session] they happened in. */
    @JvmStatic
    fun toAppOrderTransactionPayload(metrics: AppOrderTransactionMetrics, session: JumboSession?): String {
        val payload = Jumbo.serializer.toJsonTree(metrics) as JsonObject
        payload.addProperty("session", session?.getAppSessionData()?.toString())
        return payload.toString()
    }

    /** The JSON of a sign-in metrics row, with the data of the [session] it happened in. */
    @JvmStatic
    fun authMetricsEvent(metrics: AuthMetrics, session: JumboSession?): JSONObject =
        toJson(metrics).put("session", session?.getAppSessionData())

    /** The JSON of an OTP sign-in event. */
    @JvmStatic
    fun toOtpLoginPayload(metrics: OTPLoginMetrics): String = toTablePayload(metrics, Jumbo.serializer)
}
