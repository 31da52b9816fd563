package com.library.zomato.jumbo2.tables

/** A row of the menu AR events table: what happened and at which restaurant. */
data class MenuARMetrics(val eventName: EventName, val resId: Int?) {
    enum class EventName {
        EVENT_DEEPLINK_OPEN
    }
}
