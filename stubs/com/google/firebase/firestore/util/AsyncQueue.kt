package com.google.firebase.firestore.util

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Stand-in for Firestore's work queue (not served here): [b] runs a task after those before it,
 * [a] runs one after a delay (androidx.activity.l_2 kind 14), [d] checks the caller is on the queue;
 * a delayed task's [a_2.a] cancels it.
 */
class AsyncQueue {
    enum class TimerId { LISTEN_STREAM_IDLE, WRITE_STREAM_IDLE, CONNECTIVITY_ATTEMPT_TIMER, GARBAGE_COLLECTION }

    private var thread: Thread? = null
    private val executor = ScheduledThreadPoolExecutor(1) { r ->
        Thread(r, "firestore-queue").apply { isDaemon = true }.also { thread = it }
    }
    private val delayed = ArrayList<a_2>()

    fun b(task: Runnable) {
        executor.execute(task)
    }

    fun a(timerId: TimerId, delayMs: Long, task: Runnable): a_2 {
        val delayedTask = a_2(this, timerId, task)
        synchronized(delayed) { delayed.add(delayedTask) }
        delayedTask.b = executor.schedule(androidx.activity.l_2(delayedTask, 14), delayMs, TimeUnit.MILLISECONDS)
        return delayedTask
    }

    fun d() {
        check(Thread.currentThread() === thread) { "Not on the AsyncQueue's thread" }
    }

    /** A task [a] run after a delay; [b] is its schedule until it runs or is cancelled. */
    class a_2(@JvmField val `this$0`: AsyncQueue, val timerId: TimerId, @JvmField val a: Runnable) {
        @JvmField
        var b: ScheduledFuture<*>? = null

        /** The task is run: it is no longer waiting. */
        fun b() {
            b = null
            synchronized(`this$0`.delayed) { `this$0`.delayed.remove(this) }
        }

        fun a() {
            b?.cancel(false)
            b()
        }
    }
}
