package com.library.zomato.jumbo2.tables

/** An analytics event: its name and one value. */
data class JumboTableEvent(val eventName: String?, val eventValue: String?) {
    class Builder {
        var eventName: String? = null
        var eventValue: String? = null

        fun build() = JumboTableEvent(eventName, eventValue)
    }
}
