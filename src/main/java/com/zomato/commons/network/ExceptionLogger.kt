package com.zomato.commons.network

/** Where the network layer reports the exceptions it swallows. */
interface ExceptionLogger {
    fun logAndPrintException(e: Throwable)
}
