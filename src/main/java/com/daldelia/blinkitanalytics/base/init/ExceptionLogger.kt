package com.daldelia.blinkitanalytics.base.init

import com.library.zomato.jumbo2.Jumbo

/** Where quick delivery's analytics report the errors they swallow; [logger] sends them to the app's log. */
object ExceptionLogger {
    interface Logger {
        fun logException(e: Throwable)
    }

    @JvmStatic
    var logger: Logger? = object : Logger {
        override fun logException(e: Throwable) = Jumbo.logException(e)
    }
}
