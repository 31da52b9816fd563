package com.google.firebase.crashlytics

/**
 * Stand-in for Crashlytics' short-named analytics proxy (not served here): events go on to its
 * receiver [a]; [b] is the breadcrumb receiver and [c] the breadcrumb handlers waiting for one.
 */
class a_2(@JvmField var a: com.google.firebase.crashlytics.internal.analytics.a_2) {
    @JvmField
    var b: com.google.firebase.crashlytics.internal.analytics.a_2? = null

    @JvmField
    val c = ArrayList<com.google.firebase.crashlytics.internal.breadcrumbs.a_2>()
}
