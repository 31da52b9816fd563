package com.library.zomato.jumbo2.tables

/**
 * A row of the app events table.
 */
data class EventTable(val eventName: String?) {
    class Builder {
        var eventName: String? = null

        fun build() = EventTable(eventName)
    }
}
