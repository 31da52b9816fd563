package com.google.firebase.crashlytics.internal.analytics

import android.os.Bundle

/** Stand-in for Crashlytics' breadcrumb receiver (not served): each event goes to the handlers registered with [a]. */
class BreadcrumbAnalyticsEventReceiver : a_2, com.google.firebase.crashlytics.internal.breadcrumbs.b_2 {
    private val handlers = ArrayList<com.google.firebase.crashlytics.internal.breadcrumbs.a_2>()

    override fun a(handler: com.google.firebase.crashlytics.internal.breadcrumbs.a_2) {
        handlers.add(handler)
    }

    override fun a(bundle: Bundle) {
        handlers.forEach { it.a(bundle.toString()) }
    }
}
