package com.zomato.commons.logging

import android.util.Log

/**
 * The app's log: messages and caught exceptions go to the system log under one tag.
 */
object Logger2 {
    private const val TAG = "ZLogger"

    @JvmStatic
    fun logException(throwable: Throwable) {
        Log.e(TAG, throwable.message ?: throwable.javaClass.name, throwable)
    }

    @JvmStatic
    fun log(throwable: Throwable) = logException(throwable)
}
