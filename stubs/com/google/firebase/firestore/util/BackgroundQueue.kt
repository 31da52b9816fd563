package com.google.firebase.firestore.util

import com.google.android.exoplayer2.video.spherical.g_2
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore

/**
 * Stand-in for Firestore's background queue (not served here): [execute] runs each task on a
 * worker thread, then releases one permit of [a] (spherical g_2 kind 2).
 */
class BackgroundQueue : Executor {
    @JvmField
    val a = Semaphore(0)

    override fun execute(task: Runnable) {
        worker.execute(g_2(2, this, task))
    }

    private companion object {
        val worker: Executor = Executors.newCachedThreadPool { r -> Thread(r, "firestore-background").apply { isDaemon = true } }
    }
}
