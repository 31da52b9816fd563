package com.google.firebase.crashlytics.internal.analytics

import android.os.Bundle

/** Stand-in for Crashlytics' short-named analytics event receiver (not served here): [a] takes an event's bundle. */
fun interface a_2 {
    fun a(bundle: Bundle)
}
