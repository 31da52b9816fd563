package com.google.firebase.crashlytics.internal.breadcrumbs

/** Stand-in for Crashlytics' short-named breadcrumb handler: [a] takes a breadcrumb. */
fun interface a_2 {
    fun a(breadcrumb: String)
}
