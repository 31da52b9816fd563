package com.library.zomato.jumbo2.tables

import com.library.zomato.jumbo2.Jumbo

/** A row of the events table: the event's name and its first value. */
class JumboEvent(val eventName: String?, val value1: String?) {
    class Builder {
        var eventName: String? = null
        var value1: String? = null

        fun build() = JumboEvent(eventName, value1)

        /** Queues the built row for sending. */
        fun track() = Jumbo.track(build())
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
