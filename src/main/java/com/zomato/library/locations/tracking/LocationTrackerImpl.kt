package com.zomato.library.locations.tracking

import androidx.activity.l_2
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.LocationMetrics
import org.json.JSONObject
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The location screens' analytics: each event goes to Jumbo with the point it concerns, and the
 * point to the location metrics table, written on [metricsExecutor].
 */
object LocationTrackerImpl {
    @JvmStatic
    var metricsExecutor: Executor = Executors.newSingleThreadExecutor { Thread(it, "location-metrics").apply { isDaemon = true } }

    @JvmStatic
    fun trackLocationEvent(eventName: String, latitude: String?, longitude: String?) {
        Jumbo.logEvent(eventName, "location", JSONObject().put("latitude", latitude).put("longitude", longitude))
        metricsExecutor.execute(l_2(LocationMetrics(eventName, latitude, longitude), 18))
    }
}
