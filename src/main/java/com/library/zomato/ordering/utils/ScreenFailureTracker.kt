package com.library.zomato.ordering.utils

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable

/** Records a screen's load failure as an app event. */
object ScreenFailureTracker {
    @JvmStatic
    fun trackFailure(type: SCREEN_FAILURE_TYPE) {
        val event = EventTable.Builder()
        event.eventName = "SCREEN_FAILURE"
        event.actionName = type.name
        Jumbo.sendEvent(event.build())
    }
}
