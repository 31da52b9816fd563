package com.google.firebase.firestore.util

import androidx.asynclayoutinflater.view.d_2
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore

/**
 * Stand-in for Firestore's short-named throttled executor (not served here): a command runs on
 * [a] while one of the [b] permits is free, each permit given back when its command returns;
 * with none free, the command runs on the caller's thread.
 */
class h_2(@JvmField val a: Executor, @JvmField val b: Semaphore) : Executor {
    override fun execute(command: Runnable) {
        if (b.tryAcquire()) {
            try {
                a.execute(d_2(12, this, command))
            } catch (e: java.util.concurrent.RejectedExecutionException) {
                command.run()
            }
        } else {
            command.run()
        }
    }
}
