package com.application.zomato.tabbed.home

import com.library.zomato.jumbo2.Jumbo

object TabbedHomeTracker {
    /** Writes the home event [eventName] with its value. */
    @JvmStatic
    fun trackEvent(eventName: String, var1: String) {
        Jumbo.writeEvent(mapOf("event_name" to eventName, "var1" to var1))
    }
}
