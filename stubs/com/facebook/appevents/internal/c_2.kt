package com.facebook.appevents.internal

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for the Facebook SDK's short-named activity lifecycle tracker (the served SDK has other
 * names): the current session [g], the count of resumed activities [f], the app's id [i], and the
 * pending session end [d] guarded by [e].
 */
object c_2 {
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
