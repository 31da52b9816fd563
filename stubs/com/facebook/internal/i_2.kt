package com.facebook.internal

import org.json.JSONObject

/**
 * Stand-in for the Facebook SDK's short-named gatekeepers manager (no settings server here): [a]
 * gives the gatekeepers fetched, none; [d] keeps an app's gatekeepers from their JSON ([gateKeepers]);
 * [a_2] hears that they were loaded.
 */
object i_2 {
    fun interface a_2 {
        fun a()
    }

    val gateKeepers = HashMap<String, Map<String, Boolean>>()

    @JvmStatic
    fun a(): JSONObject = JSONObject()

    @JvmStatic
    fun d(applicationId: String, json: JSONObject) {
        val values = json.keys().asSequence().associateWith { json.optBoolean(it) }
        synchronized(gateKeepers) { gateKeepers[applicationId] = values }
    }
}
