package com.google.firebase.crashlytics.internal.breadcrumbs

/** Stand-in for Crashlytics' breadcrumb source while breadcrumbs are off: it produces none, so a handler is never called. */
class DisabledBreadcrumbSource : b_2 {
    override fun a(handler: a_2) = Unit
}
