package com.zomato.commons.network

import android.util.Log

/** The network layer's settings: the logger its swallowed exceptions go to (the log by default). */
object NetworkConfigHolder {
    @JvmStatic
    var exceptionLogger: ExceptionLogger = object : ExceptionLogger {
        override fun logAndPrintException(e: Throwable) {
            Log.e("Network", e.message, e)
        }
    }
}
