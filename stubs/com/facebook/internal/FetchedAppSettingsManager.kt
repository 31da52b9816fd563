package com.facebook.internal

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Stand-in for the Facebook SDK's app-settings fetcher (no settings server here): [e] holds the
 * listeners waiting for the settings, [c] treats the settings as fetched and runs them, in order.
 */
object FetchedAppSettingsManager {
    @JvmField
    val e = ConcurrentLinkedQueue<Runnable>()

    @JvmStatic
    fun c() {
        while (true) {
            (e.poll() ?: return).run()
        }
    }
}
