package com.google.firebase.crashlytics

/**
 * Stand-in for Crashlytics' short-named analytics proxy (not served here): events go on to its
 * receiver [a]; [b] is the breadcrumb source (disabled until analytics is there) and [c] the breadcrumb handlers waiting for one.
 */
class a_2(@JvmField var a: com.google.firebase.crashlytics.internal.analytics.a_2) {
    @JvmField
    var b: com.google.firebase.crashlytics.internal.breadcrumbs.b_2 =
        com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource()

    @JvmField
    val c = ArrayList<com.google.firebase.crashlytics.internal.breadcrumbs.a_2>()
}
