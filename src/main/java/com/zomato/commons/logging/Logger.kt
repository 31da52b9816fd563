/*
 * Writes a throwable with its stack trace to the error log.
 */
package com.zomato.commons.logging

import android.util.Log

object Logger {
    @JvmStatic
    fun logException(t: Throwable) {
        Log.e("Logger", t.message, t)
    }
}
