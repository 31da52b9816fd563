package com.google.firebase.firestore.util

import android.util.Log

/** Stand-in for Firestore's logger (not served here): [c] tells whether debug logging is on, [a] logs a debug line. */
object Logger {
    @JvmStatic
    var debugEnabled = false

    @JvmStatic
    fun c(): Boolean = debugEnabled

    @JvmStatic
    fun a(tag: String, format: String, vararg args: Any?) {
        if (debugEnabled) Log.d("Firestore", "$tag: ${String.format(format, *args)}")
    }
}
