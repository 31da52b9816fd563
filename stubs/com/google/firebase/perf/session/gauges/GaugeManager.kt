package com.google.firebase.perf.session.gauges

import com.google.firebase.perf.v1.ApplicationProcessState

/**
 * Stand-in for Firebase Performance's gauge manager (not served here): it collects no gauges;
 * [d] flushes what a session gathered, which records the session and app state flushed; [a] logs
 * a session's gauge metadata, kept in [metadataLogged].
 */
class GaugeManager {
    val flushed = ArrayList<Pair<String?, ApplicationProcessState?>>()
    val metadataLogged = ArrayList<Pair<String, ApplicationProcessState>>()

    companion object {
        @JvmStatic
        fun d(manager: GaugeManager?, sessionId: String?, state: ApplicationProcessState?) {
            manager?.flushed?.add(sessionId to state)
        }

        @JvmStatic
        fun a(manager: GaugeManager, sessionId: String, state: ApplicationProcessState) {
            manager.metadataLogged.add(sessionId to state)
        }
    }
}
