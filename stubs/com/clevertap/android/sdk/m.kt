package com.clevertap.android.sdk

import android.content.Context

/** Stand-in for the analytics SDK's short-named task runner: [b] flushes an instance's queue now, by name. */
object m {
    @JvmStatic
    fun b(context: Context?, instance: CleverTapAPI, taskName: String, logTag: String) {
        instance.flushes.add(taskName)
    }
}
