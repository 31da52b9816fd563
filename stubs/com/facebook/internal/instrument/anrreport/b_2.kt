package com.facebook.internal.instrument.anrreport

/** Stand-in for the Facebook SDK's short-named not-responding reporter: [a] switches it on once. */
object b_2 {
    @Volatile
    @JvmStatic
    var started = false

    @JvmStatic
    fun a() {
        started = true
    }
}
