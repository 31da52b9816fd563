package com.facebook.appevents.iap

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Stand-in for the Facebook SDK's short-named in-app purchase logger: [b] says it is switched on,
 * [a] starts it once ([started]).
 */
object h_2 {
    @JvmField
    val b = AtomicBoolean(false)

    @Volatile
    @JvmStatic
    var started = false

    @JvmStatic
    fun a() {
        if (b.get()) started = true
    }
}
