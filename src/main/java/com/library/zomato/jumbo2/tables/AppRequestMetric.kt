package com.library.zomato.jumbo2.tables

/** A row of the app request metrics table: a request's url, status code and time taken (ms). */
data class AppRequestMetric(val url: String?, val statusCode: Int, val durationMs: Long)
