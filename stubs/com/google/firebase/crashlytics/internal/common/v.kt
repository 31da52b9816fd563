package com.google.firebase.crashlytics.internal.common

/** Stand-in for Crashlytics' short-named non-fatal task (not served here): records [error], thrown on [thread] at [time], in [controller]. */
class v(
    private val controller: CrashlyticsController,
    private val time: Long,
    private val error: Throwable,
    private val thread: Thread
) : Runnable {
    override fun run() {
        controller.nonFatals.add(Triple(time, thread.name, error))
    }
}
