package com.facebook.internal

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Stand-in for the Facebook SDK's app-settings fetcher (no settings server here): [e] holds the
 * listeners waiting for the settings, [c] treats the settings as fetched and runs them, in order;
 * [f] asks for an app's settings (recorded in [requested]), which are then treated as fetched;
 * [a_2] hears that settings were fetched.
 */
object FetchedAppSettingsManager {
    @JvmField
    val e = ConcurrentLinkedQueue<Runnable>()

    val requested = ArrayList<String>()

    @JvmStatic
    fun f(applicationId: String, force: Boolean) {
        synchronized(requested) { requested.add(applicationId) }
        c()
    }

    @JvmStatic
    fun c() {
        while (true) {
            (e.poll() ?: return).run()
        }
    }

    fun interface a_2 {
        fun onSuccess()
    }
}
