package com.google.firebase.perf.metrics

import com.google.firebase.perf.util.Timer
import com.google.firebase.perf.v1.j_2

/**
 * Stand-in for Firebase Performance's app start trace (not served here): timed from [c] (the
 * process start), its trace [e] gets the first frame's pre-draw as [p] (androidx.activity.l_2
 * kind 17); [e] (the call) records the trace built so far in [recorded].
 */
class AppStartTrace(private val processStart: Timer) {
    @JvmField
    var p: Timer? = null

    @JvmField
    val e: j_2.a_2 = j_2.d0().G("_as")

    val recorded = ArrayList<j_2>()

    fun c(): Timer = processStart

    fun e(trace: j_2.a_2) = synchronized(recorded) { recorded.add(trace.w()) }
}
