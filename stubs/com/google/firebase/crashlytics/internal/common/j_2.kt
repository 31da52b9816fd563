package com.google.firebase.crashlytics.internal.common

/** Stand-in for Crashlytics' short-named worker task (not served here): runs [job] on the worker. */
class j_2(private val job: Runnable) : Runnable {
    override fun run() = job.run()
}
