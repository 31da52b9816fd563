package com.library.zomato.jumbo2.tables

/**
 * A row of the app location metrics table: the point a location event concerns.
 */
data class LocationMetrics(val eventName: String?, val latitude: String?, val longitude: String?)
