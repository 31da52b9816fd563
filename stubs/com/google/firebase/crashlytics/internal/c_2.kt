package com.google.firebase.crashlytics.internal

import java.util.concurrent.atomic.AtomicReference

/** Stand-in for Crashlytics' short-named remote config holder: [b] is the source once it is there. */
class c_2 {
    @JvmField
    val b = AtomicReference<a_2?>()
}
