package com.appsflyer

import com.appsflyer.internal.AFg1cSDK

/** Stand-in for AppsFlyer's logger (not served here): [c] writes out a batch of log entries, kept in [written]. */
object AFLogger {
    val written = java.util.Collections.synchronizedList(ArrayList<String>())

    @JvmStatic
    fun c(entries: Array<AFg1cSDK>) {
        entries.forEach { written.add(it.message) }
    }
}
