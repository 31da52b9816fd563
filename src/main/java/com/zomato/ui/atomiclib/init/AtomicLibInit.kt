package com.zomato.ui.atomiclib.init

import android.content.Context
import android.util.Log
import com.application.zomato.app.ZomatoApp

/**
 * What the UI library needs from the app: its context, a place for errors and, set when the app
 * starts, a provider of tracking.
 */
object AtomicLibInit {
    @JvmStatic
    val context: Context get() = ZomatoApp.instance

    @JvmStatic
    var provider: AtomicLibProvider? = null

    @JvmStatic
    fun logException(t: Throwable) {
        Log.e("AtomicLib", t.message, t)
    }
}
