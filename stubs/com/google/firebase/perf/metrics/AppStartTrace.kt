package com.google.firebase.perf.metrics

import com.google.firebase.perf.transport.e_2
import com.google.firebase.perf.util.Timer
import com.google.firebase.perf.v1.j_2

/**
 * Stand-in for Firebase Performance's app-start trace (not served here): [a] and [c] are the
 * process start; [j], [k] and [l] when the first activity was created, started (if seen) and
 * resumed; [b] takes the finished trace; [r] gives the session ([Session.a]) it belongs to. Its
 * trace [e] gets the first frame's pre-draw as [p] (androidx.activity.l_2 kind 17); [e] (the call)
 * records the trace built so far in [recorded]. [o] is when the first frame was drawn: once it is
 * ([onFirstDraw]) the trace is timed from the process start to it. [q] is when the first frame's
 * draw ran at the front of the queue ([onFirstDraw] posts SwitchDispatchRunnable kind 11), [t] how
 * many draws were seen, [h] when the app's class was loaded (if seen) and [v] whether the system
 * started the app in front.
 */
class AppStartTrace(
    @JvmField val b: e_2,
    @JvmField val r: Session,
    private val processStart: Timer,
    @JvmField val j: Timer,
    @JvmField val k: Timer?,
    @JvmField val l: Timer
) {
    @JvmField
    var p: Timer? = null

    @JvmField
    var o: Timer? = null

    @JvmField
    var q: Timer? = null

    @JvmField
    var h: Timer? = null

    @JvmField
    var v = false

    @JvmField
    var t = 0

    fun onFirstDraw(view: android.view.View) {
        t++
        view.post(androidx.activity.TaskRunnable(this, 10))
        view.post(androidx.media3.exoplayer.source.SwitchDispatchRunnable(this, 11))
    }

    @JvmField
    val e: j_2.a_2 = j_2.d0().G("_as")

    val recorded = ArrayList<j_2>()

    fun a(): Timer = processStart

    fun c(): Timer = processStart

    fun e(trace: j_2.a_2) = synchronized(recorded) { recorded.add(trace.w()) }

    class Session(private val id: String) {
        fun a(): String = id
    }
}
