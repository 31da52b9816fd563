package com.library.zomato.jumbo2.tables

/**
 * A row of the live order service events table: what happened to the tracking of an order.
 */
data class LiveOrderTracking(val orderId: String?, val eventName: String?)
