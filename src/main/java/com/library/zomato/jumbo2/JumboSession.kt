package com.library.zomato.jumbo2

import org.json.JSONObject

/** The app session analytics events are sent under. */
interface JumboSession {
    /** The fields of each request's header (user, app version...). */
    fun getHeaderData(): Map<String, String>

    fun getAppSessionData(): JSONObject
}
