package com.application.zomato.app

import com.library.zomato.jumbo2.JumboSession
import com.zomato.commons.helpers.BasePreferencesManager
import org.json.JSONObject

/** The app's analytics session: the user and when the session started. */
class AppDataProvider : JumboSession {
    val startedAt = System.currentTimeMillis()

    override fun getHeaderData(): Map<String, String> = mapOf("user_id" to BasePreferencesManager.getUserId().toString())

    override fun getAppSessionData(): JSONObject = JSONObject(getHeaderData()).put("session_start", startedAt)
}
