package com.library.zomato.jumbo2.tables

/** The app's debug events table: each event names itself through [EventNameProvider]. */
class AppDebugEventsTracking {
    interface EventNameProvider {
        fun getEventName(): String
    }
}
