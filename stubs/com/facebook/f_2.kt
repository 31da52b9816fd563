package com.facebook

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Stand-in for the Facebook SDK's short-named settings holder (the served SDK has other names):
 * [a] gives the application context the SDK was initialised with, null before; [m] says the
 * code-less event logging is on; [c] is the SDK's background executor; [b] gives the app id
 * ([applicationId]); [p] says the SDK has been initialised.
 */
object f_2 {
    /** The app's Facebook id, set at start-up; [b] gives it. */
    @Volatile
    var applicationId: String? = null

    @JvmStatic
    fun b(): String? = applicationId

    @JvmField
    val p = java.util.concurrent.atomic.AtomicBoolean(false)

    @Volatile
    var applicationContext: Context? = null

    @JvmStatic
    fun a(): Context? = applicationContext

    @Volatile
    @JvmField
    var m = false

    /** Whether the SDK's in-app event monitoring is on. */
    @Volatile
    @JvmField
    var n = false

    /** Whether the feature the app's feature check turned on (`ResInfoBarHelper` kind 15) is on. */
    @Volatile
    @JvmField
    var o = false

    private val executor: Executor by lazy { Executors.newSingleThreadExecutor() }

    @JvmStatic
    fun c(): Executor = executor
}
