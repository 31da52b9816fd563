package com.zomato.commons.perftrack

import android.os.SystemClock

/**
 * Times named traces from [startTrace] to [stopTrace]; the last finished run of each is kept.
 */
object PerfTracker {
    /** A finished trace: how long it ran and the attributes it was stopped with. */
    class Trace(val durationMs: Long, val attributes: Map<String, String>?)

    private val running = HashMap<String, Long>()
    private val finished = HashMap<String, Trace>()

    @JvmStatic
    fun startTrace(name: String) {
        running[name] = SystemClock.elapsedRealtime()
    }

    /** Ends the trace [name]; one that was not started is ignored. */
    @JvmStatic
    fun stopTrace(name: String, attributes: Map<String, String>?) {
        val start = running.remove(name) ?: return
        finished[name] = Trace(SystemClock.elapsedRealtime() - start, attributes)
    }

    /** The last finished run of [name], null when none has finished. */
    @JvmStatic
    fun getTrace(name: String): Trace? = finished[name]
}
