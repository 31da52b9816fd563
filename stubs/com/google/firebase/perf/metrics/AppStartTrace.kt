package com.google.firebase.perf.metrics

import com.google.firebase.perf.transport.e_2
import com.google.firebase.perf.util.Timer

/**
 * Stand-in for Firebase Performance's app-start trace (not served here): [a] is the process start;
 * [j], [k] and [l] when the first activity was created, started (if seen) and resumed; [b] takes
 * the finished trace; [r] gives the session ([Session.a]) it belongs to.
 */
class AppStartTrace(
    @JvmField val b: e_2,
    @JvmField val r: Session,
    private val processStart: Timer,
    @JvmField val j: Timer,
    @JvmField val k: Timer?,
    @JvmField val l: Timer
) {
    fun a(): Timer = processStart

    class Session(private val id: String) {
        fun a(): String = id
    }
}
