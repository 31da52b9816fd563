package com.google.firebase.crashlytics

/** Stand-in for Crashlytics' short-named analytics proxy (not served here): events go on to its receiver [a]. */
class a_2(@JvmField val a: com.google.firebase.crashlytics.internal.analytics.a_2)
