package com.google.firebase.perf.transport

import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.g_2

/** Stand-in for Firebase Performance's short-named transport manager (not served here): [d] and [c] keep each metric with the app state in [logged]. */
class e_2 {
    val logged = ArrayList<Pair<Any?, ApplicationProcessState?>>()

    fun d(builder: g_2.Builder, state: ApplicationProcessState?) {
        synchronized(logged) { logged.add(builder.b.a() to state) }
    }

    fun c(message: Any?, state: ApplicationProcessState) {
        synchronized(logged) { logged.add(message to state) }
    }
}
