package com.daldelia.blinkitanalytics.base.init

/** What the analytics need from the app: where errors in tracking are logged, set when the app starts. */
object AnalyticsInitializer {
    interface CrashLogger {
        fun logException(e: Exception)
    }

    @JvmStatic
    var crashLogger: CrashLogger? = null
}
