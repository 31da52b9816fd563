package com.facebook.internal.instrument.crashreport

/**
 * Stand-in for the Facebook SDK's short-named crash handler (the served SDK has other names): its
 * one instance [b] is switched on by [a]; with no server here, no crash report is sent.
 */
class b_2 {
    @Volatile
    var installed = false

    fun a() {
        installed = true
    }

    companion object {
        @JvmField
        val b = b_2()
    }
}
