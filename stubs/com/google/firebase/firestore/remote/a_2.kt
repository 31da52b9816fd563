package com.google.firebase.firestore.remote

import androidx.media3.exoplayer.audio.k_2
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.ExponentialBackoff

/**
 * Stand-in for Firestore's short-named server stream (not served here): [e] takes each response
 * the server sends, which its observer [c_2] hands over on the stream's queue [f]; once the stream
 * is open ([i], [c]) its backoff [m_3] is reset and an idle timer [a_5] of [q] ms closes it when unused.
 */
open class a_2(@JvmField val f: AsyncQueue, @JvmField val h: AsyncQueue.TimerId) {
    val responses: MutableList<Any?> = java.util.Collections.synchronizedList(ArrayList())

    @JvmField
    var i = Stream.State.Initial

    @JvmField
    val m_3 = ExponentialBackoff(1000, 60_000)

    @JvmField
    var a_5: AsyncQueue.a_2? = null

    fun c(): Boolean = i == Stream.State.Open || i == Stream.State.Healthy

    open fun e(response: Any?) {
        responses.add(response)
    }

    /** The idle timer ran out: an open stream is closed. */
    fun closeIdle() {
        a_5 = null
        if (c()) i = Stream.State.Initial
    }

    class c_2(@JvmField val `this$0`: a_2) {
        fun onOpen() {
            `this$0`.f.b(androidx.activity.l_2(this, 13))
        }

        fun onNext(response: Any?) {
            `this$0`.f.b(k_2(7, this, response))
        }
    }

    companion object {
        @JvmField
        val q = 60_000L
    }
}
