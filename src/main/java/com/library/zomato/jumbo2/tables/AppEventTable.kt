package com.library.zomato.jumbo2.tables

import com.library.zomato.jumbo2.Jumbo

/** An app event row of the tracking tables: its name and payload. */
class AppEventTable(val eventName: String?, val payload: String?) {
    class Builder {
        var eventName: String? = null
        var payload: String? = null

        /** Sends the event built so far. */
        fun track() {
            Jumbo.sendTable(AppEventTable(eventName, payload))
        }
    }
}
