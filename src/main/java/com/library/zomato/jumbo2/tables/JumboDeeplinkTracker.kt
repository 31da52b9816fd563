package com.library.zomato.jumbo2.tables

/** A row of the deeplink table: which link kind opened the app, for which resource, from where. */
class JumboDeeplinkTracker(val source: String?, val resourceId: String?, val type: String?, val referrer: String?) {
    class Builder {
        var source: String? = null
        var resourceId: String? = null
        var type: String? = null
        var referrer: String? = null

        fun build() = JumboDeeplinkTracker(source, resourceId, type, referrer)
    }
}
