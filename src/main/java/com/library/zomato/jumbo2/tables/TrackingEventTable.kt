package com.library.zomato.jumbo2.tables

import com.library.zomato.jumbo2.Jumbo

/** A row of the tracking events table: an event's name and up to five values. */
data class TrackingEventTable(
    val eventName: String?,
    val var1: String?,
    val var2: String?,
    val var3: String?,
    val var4: String?,
    val var5: String?
) {
    class Builder {
        var eventName: String? = null
        var var1: String? = null
        var var2: String? = null
        var var3: String? = null
        var var4: String? = null
        var var5: String? = null

        fun build() = TrackingEventTable(eventName, var1, var2, var3, var4, var5)

        /** Queues the row on the analytics pipeline. */
        fun send() = Jumbo.sendTable(build())
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
