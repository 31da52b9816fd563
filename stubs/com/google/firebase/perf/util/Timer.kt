package com.google.firebase.perf.util

/** Stand-in for Firebase Performance's timer: [a] gives the microseconds since it was made. */
class Timer {
    private val startNanos = System.nanoTime()

    fun a(): Long = (System.nanoTime() - startNanos) / 1000
}
