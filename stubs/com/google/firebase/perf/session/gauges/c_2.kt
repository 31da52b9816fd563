package com.google.firebase.perf.session.gauges

import com.google.firebase.perf.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Stand-in for Firebase Performance's short-named memory gauge collector (not served here): [f]
 * reads the app's used heap at a [Timer]'s moment; the readings taken wait in [b].
 */
class c_2 {
    @JvmField
    val b = ConcurrentLinkedQueue<MemoryReading>()

    fun f(timer: Timer?): MemoryReading? {
        timer ?: return null
        val runtime = Runtime.getRuntime()
        return MemoryReading(timer.a(), (runtime.totalMemory() - runtime.freeMemory()) / 1024)
    }

    /** The used heap in kilobytes at [timeMicros]. */
    class MemoryReading(val timeMicros: Long, val usedKb: Long)
}
