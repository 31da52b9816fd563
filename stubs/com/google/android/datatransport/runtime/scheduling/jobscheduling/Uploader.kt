package com.google.android.datatransport.runtime.scheduling.jobscheduling

import com.google.android.datatransport.runtime.TransportContext

/**
 * Stand-in for the data-transport library's uploader (not served here): there is no transport
 * backend, so [a] only records each context it was asked to send, with the attempt number.
 */
class Uploader {
    val attempts = ArrayList<Pair<TransportContext, Int>>()

    fun a(context: TransportContext, attemptNumber: Int) {
        synchronized(attempts) { attempts.add(context to attemptNumber) }
    }
}
