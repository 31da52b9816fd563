/*
 * Holds one location event row; its Builder lets callers set fields one at a time, with any left
 * unset passed as null when build creates the row.
 */
package com.library.zomato.jumbo2.tables

/**
 * A row of the location events table.
 */
data class LocationEvent(
    val eventName: String?,
    val placeId: String?,
    val placeType: String?,
    val locationRadius: String?,
    val sourceName: String?
) {
    class Builder {
        var eventName: String? = null
        var placeId: String? = null
        var placeType: String? = null
        var locationRadius: String? = null
        var sourceName: String? = null

        fun build() = LocationEvent(eventName, placeId, placeType, locationRadius, sourceName)
    }
}
