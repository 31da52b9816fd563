package com.facebook.appevents.internal

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for the Facebook SDK's short-named activity lifecycle tracker (the served SDK has other
 * names): the current session [g], the count of resumed activities [f], the app's id [i], and the
 * pending session end [d] guarded by [e]; [d] (the call) starts tracking an application's activities.
 */
object c_2 {
    @Volatile
    var tracking = false

    @JvmStatic
    fun d(application: android.content.Context, applicationId: String?) {
        i = applicationId
        tracking = true
    }

    @JvmField
    var g: i_2? = null

    @JvmField
    val f = AtomicInteger(0)

    @JvmField
    var i: String? = null

    @JvmField
    val e = Any()

    @JvmField
    var d: ScheduledFuture<*>? = null
}
