package com.facebook

import android.content.Context

/**
 * Stand-in for the Facebook SDK's entry point: the application context it was initialised with
 * (held by [f_2], which `ZomatoApp` sets).
 */
object FacebookSdk {
    @JvmStatic
    fun getApplicationContext(): Context = checkNotNull(f_2.a()) { "The SDK has not been initialised" }
}
