package com.clevertap.android.sdk

import android.util.Log

/** Stand-in for the analytics SDK's account config; [c] logs a message under a tag. */
open class CleverTapInstanceConfig {
    fun c(tag: String, message: String) {
        Log.d(tag, message)
    }
}
