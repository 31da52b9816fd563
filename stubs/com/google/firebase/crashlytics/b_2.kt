package com.google.firebase.crashlytics

import android.os.Bundle
import com.google.firebase.analytics.connector.AnalyticsConnector

/** Stand-in for Crashlytics' short-named analytics listener: events go to breadcrumbs [b] and logger [a]. */
class b_2 : AnalyticsConnector.AnalyticsConnectorListener {
    @JvmField
    var a: com.google.firebase.crashlytics.internal.analytics.a_2? = null

    @JvmField
    var b: com.google.firebase.crashlytics.internal.analytics.a_2? = null

    override fun onMessageTriggered(id: Int, extras: Bundle?) {
        val event = extras ?: return
        b?.a(event)
        a?.a(event)
    }
}
