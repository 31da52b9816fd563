package com.library.zomato.ordering.utils

import android.net.Uri
import com.library.zomato.jumbo2.Jumbo

/** The ordering kit's events, written to the app's analytics queue. */
object ZTracker {
    @JvmStatic
    fun trackDeeplink(uri: Uri, isInternal: Boolean) {
        Jumbo.trackEvent("deeplink_opened", uri.toString(), if (isInternal) "internal" else "external", "", "")
    }

    /** Notes a step the user took, to read back when a crash is reported. */
    @JvmStatic
    fun logBreadcrumb(message: String) {
        Jumbo.trackEvent("breadcrumb", message, "", "", "")
    }

    @JvmStatic
    fun trackUserTrace(resId: Int, userTrace: String?) {
        Jumbo.trackEvent("user_trace", resId.toString(), userTrace ?: "", "", "")
    }
}
