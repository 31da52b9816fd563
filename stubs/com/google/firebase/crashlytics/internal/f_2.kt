package com.google.firebase.crashlytics.internal

import android.util.Log

/** Stand-in for Crashlytics' short-named logger: [a] tells whether a level is logged. */
class f_2 {
    fun a(level: Int): Boolean = Log.isLoggable("FirebaseCrashlytics", level)

    companion object {
        @JvmField
        val c = f_2()
    }
}
