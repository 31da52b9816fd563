package com.google.firebase.firestore.util

import android.util.Log

/** Stand-in for Firestore's logger (not served here): [c] tells whether debug logging is on, [a] logs a debug line, [d] a warning. */
object Logger {
    @JvmStatic
    var debugEnabled = false

    @JvmStatic
    fun c(): Boolean = debugEnabled

    @JvmStatic
    fun a(tag: String, format: String, vararg args: Any?) {
        if (debugEnabled) Log.d("Firestore", "$tag: ${String.format(format, *args)}")
    }

    @JvmStatic
    fun d(tag: String, format: String, vararg args: Any?) {
        Log.w("Firestore", "$tag: ${String.format(format, *args)}")
    }
}
