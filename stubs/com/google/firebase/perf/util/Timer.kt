package com.google.firebase.perf.util

/**
 * Stand-in for Firebase Performance's timer: [a] is the wall-clock time it was made, in
 * microseconds; [a] (the call) gives the microseconds since, [b] those until another timer (or now).
 */
class Timer {
    private val startNanos = System.nanoTime()

    @JvmField
    val a = System.currentTimeMillis() * 1000

    fun a(): Long = (System.nanoTime() - startNanos) / 1000

    fun b(end: Timer?): Long = ((end?.startNanos ?: System.nanoTime()) - startNanos) / 1000
}
