package com.library.zomato.jumbo2.tables

/** A row of the SSL pinning metrics table: the host checked and whether its certificate matched a pin. */
data class SslPinningMetric(val host: String?, val isPinMatched: Boolean)
