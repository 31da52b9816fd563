package com.google.firebase.crashlytics.internal.analytics

import android.os.Bundle
import com.google.firebase.analytics.connector.AnalyticsConnector

/** Stand-in for Crashlytics' short-named event logger: logs each event through [connector] as "clx". */
class d_2(private val connector: AnalyticsConnector) : a_2 {
    override fun a(bundle: Bundle) {
        connector.a("clx", "_ae", bundle)
    }
}
