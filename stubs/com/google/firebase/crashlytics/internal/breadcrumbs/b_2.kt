package com.google.firebase.crashlytics.internal.breadcrumbs

/** Stand-in for Crashlytics' short-named breadcrumb source: [a] registers a handler for its breadcrumbs. */
fun interface b_2 {
    fun a(handler: a_2)
}
