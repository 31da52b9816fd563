package com.google.firebase.firestore.remote

import androidx.asynclayoutinflater.view.d_2
import androidx.media3.exoplayer.audio.k_2
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.ExponentialBackoff
import io.grpc.Status

/**
 * Stand-in for Firestore's short-named server stream (not served here): [e] takes each response
 * the server sends, which its observer [c_2] hands over on the stream's queue [f]; once the stream
 * is open ([i], [c]) its backoff [m_3] is reset and an idle timer [a_5] of [q] ms closes it when unused;
 * [d] tells whether it is started, and [a] closes it in a final state with the server's [closeStatus].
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

    @Volatile
    var closeStatus: Status? = null
        private set

    open fun e(response: Any?) {
        responses.add(response)
    }

    /** The idle timer ran out: an open stream is closed. */
    fun closeIdle() {
        a_5 = null
        if (c()) i = Stream.State.Initial
    }

    fun d(): Boolean = i == Stream.State.Starting || i == Stream.State.Backoff || c()

    fun a(finalState: Stream.State, status: Status) {
        i = finalState
        closeStatus = status
    }

    class c_2(@JvmField val `this$0`: a_2) {
        fun onOpen() {
            `this$0`.f.b(androidx.activity.l_2(this, 13))
        }

        fun onNext(response: Any?) {
            `this$0`.f.b(k_2(7, this, response))
        }

        fun onClose(status: Status) {
            `this$0`.f.b(d_2(10, this, status))
        }
    }

    companion object {
        @JvmField
        val q = 60_000L
    }
}
