package com.google.firebase.crashlytics.internal.common

import java.util.concurrent.Executors

/**
 * Stand-in for Crashlytics' controller (not served here): the log it keeps (time since start and
 * message), the non-fatal errors recorded (time, thread name, error) and the background worker [e]
 * that writes to them, one task at a time.
 */
class CrashlyticsController {
    val log: MutableList<Pair<Long, String>> = java.util.Collections.synchronizedList(ArrayList())

    val nonFatals: MutableList<Triple<Long, String, Throwable>> = java.util.Collections.synchronizedList(ArrayList())

    @JvmField
    val e = Worker()

    class Worker {
        private val executor = Executors.newSingleThreadExecutor { Thread(it, "crashlytics-worker").apply { isDaemon = true } }

        fun a(task: Runnable) {
            executor.execute(task)
        }
    }
}
