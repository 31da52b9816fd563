package com.google.firebase.firestore.util

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Stand-in for Firestore's work queue (not served here): [b] runs a task after those before it;
 * [a] runs one after a delay, under its timer's id.
 */
class AsyncQueue {
    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "firestore-queue").apply { isDaemon = true } }

    enum class TimerId { GARBAGE_COLLECTION }

    fun b(task: Runnable) {
        executor.execute(task)
    }

    fun a(timerId: TimerId, delayMs: Long, task: Runnable) {
        executor.schedule(task, delayMs, TimeUnit.MILLISECONDS)
    }
}
