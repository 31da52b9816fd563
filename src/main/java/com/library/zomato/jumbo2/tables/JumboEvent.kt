package com.library.zomato.jumbo2.tables

import com.library.zomato.jumbo2.Jumbo

/** A row of the events table: the event's name, its first value and its JSON payload. */
class JumboEvent(val eventName: String?, val value1: String?, val payload: String? = null) {
    class Builder {
        var eventName: String? = null
        var value1: String? = null
        var payload: String? = null

        fun build() = JumboEvent(eventName, value1, payload)

        /** Queues the built row for sending. */
        fun track() = Jumbo.track(build())
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /** The row of event [key] with [value]. */
        @JvmStatic
        fun createKeyValueEvent(key: String, value: String?) = JumboEvent(key, value)
    }
}
