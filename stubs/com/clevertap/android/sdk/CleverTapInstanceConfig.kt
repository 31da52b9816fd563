package com.clevertap.android.sdk

import android.util.Log

/**
 * Stand-in for the analytics SDK's account config: [a] is the account id, [b] the logger; [c] logs
 * a message under a tag.
 */
open class CleverTapInstanceConfig {
    @JvmField
    var a: String? = null

    fun b(): M = M

    fun c(tag: String, message: String) {
        Log.d(tag, message)
    }
}
