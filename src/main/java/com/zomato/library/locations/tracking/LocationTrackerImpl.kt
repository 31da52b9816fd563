package com.zomato.library.locations.tracking

import com.library.zomato.jumbo2.Jumbo
import org.json.JSONObject

/** The location screens' analytics: each event goes to Jumbo with the point it concerns. */
object LocationTrackerImpl {
    @JvmStatic
    fun trackLocationEvent(eventName: String, latitude: String?, longitude: String?) {
        Jumbo.logEvent(eventName, "location", JSONObject().put("latitude", latitude).put("longitude", longitude))
    }
}
