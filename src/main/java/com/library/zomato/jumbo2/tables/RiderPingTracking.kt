package com.library.zomato.jumbo2.tables

/**
 * A row of the rider ping table: where the rider of an order was at a time.
 */
data class RiderPingTracking(val orderId: String?, val latitude: Double, val longitude: Double, val timestamp: Long)
