package com.facebook

import android.content.Context

/**
 * Stand-in for the Facebook SDK's short-named settings holder (the served SDK has other names):
 * [a] gives the application context the SDK was initialised with, null before.
 */
object f_2 {
    @Volatile
    var applicationContext: Context? = null

    @JvmStatic
    fun a(): Context? = applicationContext
}
