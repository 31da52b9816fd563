package com.library.zomato.jumbo2.tables

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper

/** A row of the app's debug events table: the event [eventName] and its [properties]; each event names itself through [EventNameProvider]. */
data class AppDebugEventsTracking(val eventName: String?, val properties: Map<String, String> = emptyMap()) {
    interface EventNameProvider {
        fun getEventName(): String
    }

    companion object {
        @JvmStatic
        fun buildPayload(tracking: AppDebugEventsTracking): String = JumboHelper.toTablePayload(tracking, Jumbo.serializer)
    }
}
