package com.google.firebase.firestore.util

/** Stand-in for Firestore's retry backoff (not served here): [next] doubles the delay, [e] resets it. */
class ExponentialBackoff(private val initialDelayMs: Long, private val maxDelayMs: Long) {
    var currentDelayMs = 0L
        private set

    fun next(): Long {
        currentDelayMs = if (currentDelayMs == 0L) initialDelayMs else minOf(currentDelayMs * 2, maxDelayMs)
        return currentDelayMs
    }

    fun e() {
        currentDelayMs = 0L
    }
}
