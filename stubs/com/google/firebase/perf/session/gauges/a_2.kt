package com.google.firebase.perf.session.gauges

import android.os.Process
import com.google.firebase.perf.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Stand-in for Firebase Performance's short-named CPU gauge collector (not served here): [f]
 * reads the process's CPU time at a [Timer]'s moment; the readings taken wait in [a].
 */
class a_2 {
    @JvmField
    val a = ConcurrentLinkedQueue<CpuReading>()

    fun f(timer: Timer?): CpuReading? {
        timer ?: return null
        return CpuReading(timer.a(), Process.getElapsedCpuTime())
    }

    /** The process's CPU time in milliseconds at [timeMicros]. */
    class CpuReading(val timeMicros: Long, val cpuTimeMs: Long)
}
