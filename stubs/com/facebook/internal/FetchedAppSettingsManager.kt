package com.facebook.internal

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Stand-in for the Facebook SDK's app-settings fetcher (no settings server here): [e] holds the
 * listeners waiting for the settings, [c] treats the settings as fetched and runs them, in order;
 * [f] asks for an app's settings (recorded in [requested]), which are then treated as fetched;
<<<<<<< HEAD
 * [a_2] hears that settings were fetched.
=======
 * [a_2] is that request as a task.
>>>>>>> h3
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

<<<<<<< HEAD
    fun interface a_2 {
        fun onSuccess()
=======
    class a_2(private val applicationId: String) : Runnable {
        override fun run() = f(applicationId, false)
>>>>>>> h3
    }
}
