package com.google.firebase.firestore.util

import java.util.concurrent.Executors

/** Stand-in for Firestore's work queue (not served here): [b] runs a task after those before it. */
class AsyncQueue {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "firestore-queue").apply { isDaemon = true } }

    fun b(task: Runnable) {
        executor.execute(task)
    }
}
