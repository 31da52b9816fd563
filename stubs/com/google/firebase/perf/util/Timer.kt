package com.google.firebase.perf.util

/**
 * Stand-in for Firebase Performance's timer: [a] as a field is the wall-clock time it was made
 * (microseconds); [a] as a call gives the microseconds since then; [b] the microseconds from it to
 * another timer.
 */
class Timer {
    private val startNanos = System.nanoTime()

    @JvmField
    val a: Long = System.currentTimeMillis() * 1000

    fun a(): Long = (System.nanoTime() - startNanos) / 1000

    fun b(end: Timer): Long = (end.startNanos - startNanos) / 1000
}
