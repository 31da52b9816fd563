package com.library.zomato.jumbo2.tables

/** One step of an order's payment transaction: the order, the step and how long it took. */
data class AppOrderTransactionMetrics(val orderId: String?, val step: String, val durationMs: Long)
