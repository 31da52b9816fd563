package com.library.zomato.jumbo2.tables

/** A row of the sign-in metrics table: the sign-in step [eventName] and how the user signs in ([loginMethod]). */
data class AuthMetrics(val eventName: String, val loginMethod: String?)
