package com.zomato.appupdate.helpers

import com.library.zomato.jumbo2.Jumbo
import org.json.JSONObject

/** Tracks the app update kit's events to the analytics pipeline. */
class AppUpdateTracker {
    /** Tracks [event] with the failure [e] and the update's [metadata]. */
    fun track(event: String, e: Exception, metadata: HashMap<String, Any>) {
        val properties = JSONObject(metadata as Map<*, *>)
        properties.put("error", e.message)
        Jumbo.trackEvent(event, "app_update", properties)
    }
}
