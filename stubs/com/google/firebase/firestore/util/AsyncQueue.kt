package com.google.firebase.firestore.util

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Stand-in for Firestore's work queue (not served here): [b] runs a task after those before it,
 * [a] runs one after a delay unless its [DelayedTask] is cancelled first.
 */
class AsyncQueue {
    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "firestore-queue").apply { isDaemon = true } }

    fun b(task: Runnable) {
        executor.execute(task)
    }

    fun a(delayMs: Long, task: Runnable): DelayedTask = DelayedTask(executor.schedule(task, delayMs, TimeUnit.MILLISECONDS))

    /** A task waiting for its delay; [a] cancels it. */
    class DelayedTask(private val future: ScheduledFuture<*>) {
        fun a() {
            future.cancel(false)
        }
    }
}
