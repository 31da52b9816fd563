package com.library.zomato.ordering.utils

import org.json.JSONObject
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

    /** Event [name] of the screen [source], with up to five more values (var1 to var5). */
    @JvmStatic
    fun trackEvent(name: String, source: String?, var1: String?, var2: String?, var3: String?, var4: String?, var5: String?) {
        val properties = JSONObject()
        listOf(var1, var2, var3, var4, var5).forEachIndexed { i, value -> properties.put("var${i + 1}", value.orEmpty()) }
        Jumbo.trackEvent(name, source.orEmpty(), properties)
    }
}
