/*
 * Writes a caught throwable's message and stack trace to the error log.
 */
package com.zomato.commons.logging

import android.util.Log

object ExceptionLogger {
    @JvmStatic
    fun log(e: Throwable) {
        Log.e("ExceptionLogger", e.message, e)
    }
}
