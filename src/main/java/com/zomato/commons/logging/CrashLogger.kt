package com.zomato.commons.logging

import com.library.zomato.jumbo2.Jumbo

/** Reports failures the app caught. */
object CrashLogger {
    @JvmStatic
    fun logException(e: Throwable) {
        Jumbo.logException(e)
    }
}
