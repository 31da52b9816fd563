package com.clevertap.android.sdk

import android.util.Log

/** Stand-in for the analytics SDK's short-named logger: [k] logs a debug line under the SDK's tag. */
object M {
    @JvmStatic
    fun k(message: String) {
        Log.d("CleverTap", message)
    }
}
