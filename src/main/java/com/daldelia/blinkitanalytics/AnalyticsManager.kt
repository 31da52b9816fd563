package com.daldelia.blinkitanalytics

import com.daldelia.blinkitanalytics.events.core.TrackingEvent
import com.library.zomato.jumbo2.Jumbo

/** Quick delivery's analytics: events go to the app's event log. */
object AnalyticsManager {
    @JvmStatic
    fun track(event: TrackingEvent) {
        Jumbo.writeEvent(event)
    }
}
