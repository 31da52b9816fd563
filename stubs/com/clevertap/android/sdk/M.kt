package com.clevertap.android.sdk

import android.util.Log

/**
 * Stand-in for the analytics SDK's short-named logger: [k] logs a debug line under the SDK's tag,
 * [a] notes a skipped or failed step, [g] a statement about to run.
 */
object M {
    @JvmStatic
    fun k(message: String) {
        Log.d("CleverTap", message)
    }

    @JvmStatic
    fun a() {
        Log.v("CleverTap", "step skipped")
    }

    @JvmStatic
    fun g() {
        Log.v("CleverTap", "executing statement")
    }
}
