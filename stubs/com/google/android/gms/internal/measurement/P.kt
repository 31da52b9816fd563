package com.google.android.gms.internal.measurement

/**
 * Stand-in for a short-named Play services class (measurement is not served on Maven Central):
 * [t] switches on the analysis of the exceptions the crash shield catches.
 */
object P {
    @Volatile
    @JvmField
    var analyzing = false

    @JvmStatic
    fun t() {
        analyzing = true
    }
}
