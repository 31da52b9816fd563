package com.facebook.appevents.cloudbridge

/**
 * Stand-in for the Facebook SDK's short-named conversions bridge (the served SDK has other names):
 * [a] switches it on; with no server here, nothing is sent.
 */
object b_2 {
    @Volatile
    @JvmField
    var enabled = false

    @JvmStatic
    fun a() {
        enabled = true
    }
}
