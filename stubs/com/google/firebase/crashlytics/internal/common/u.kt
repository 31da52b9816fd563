package com.google.firebase.crashlytics.internal.common

/** Stand-in for Crashlytics' short-named log task (not served here): writes [message] at [time] into [controller]'s log. */
class u(private val controller: CrashlyticsController, private val time: Long, private val message: String) : Runnable {
    override fun run() {
        controller.log.add(time to message)
    }
}
