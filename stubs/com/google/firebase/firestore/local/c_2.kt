package com.google.firebase.firestore.local

import androidx.activity.TaskRunnable
import androidx.media3.exoplayer.analytics.r
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.g_2

/**
 * Stand-in for Firestore's short-named index backfiller (not served here): with its index manager
 * [c] and documents view [d] it indexes up to [e] documents a run ([backfill]), each run in a
 * transaction of [b]; its scheduler [a_2] runs it [h] after it starts and then every [g].
 */
class c_2(@JvmField val b: SQLitePersistence, @JvmField val c: g_2<IndexManager>, @JvmField val d: g_2<LocalDocumentsView>, @JvmField val e: Int) {
    /** Indexes what is due; how many documents it wrote. */
    fun backfill(): Int = r(this, 5).get() as Int

    class a_2(@JvmField val a: AsyncQueue, @JvmField val `this$0`: c_2) {
        fun start() {
            a.a(AsyncQueue.TimerId.INDEX_BACKFILL, h, TaskRunnable(this, 7))
        }
    }

    companion object {
        @JvmField
        val g: Long = 60 * 1000L

        @JvmField
        val h: Long = 15 * 1000L
    }
}
