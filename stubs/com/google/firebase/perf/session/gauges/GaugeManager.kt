package com.google.firebase.perf.session.gauges

import com.google.firebase.perf.v1.ApplicationProcessState

/**
 * Stand-in for Firebase Performance's gauge manager (not served here): it collects no gauges;
 * [d] flushes what a session gathered, which records the session and app state flushed.
 */
class GaugeManager {
    val flushed = ArrayList<Pair<String?, ApplicationProcessState?>>()

    companion object {
        @JvmStatic
        fun d(manager: GaugeManager?, sessionId: String?, state: ApplicationProcessState?) {
            manager?.flushed?.add(sessionId to state)
        }
    }
}
