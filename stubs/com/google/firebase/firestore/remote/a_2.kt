package com.google.firebase.firestore.remote

import androidx.media3.exoplayer.audio.k_2
import com.google.firebase.firestore.util.AsyncQueue
import io.grpc.Status

/**
 * Stand-in for Firestore's short-named server stream (not served here): [e] takes each response
 * the server sends, which its observer [c_2] hands over on the stream's [queue]; [d] tells whether
 * it is started, and [a] closes it in a final state with the server's [closeStatus].
 */
open class a_2(private val queue: AsyncQueue) {
    val responses: MutableList<Any?> = java.util.Collections.synchronizedList(ArrayList())

    @Volatile
    var state = Stream.State.Initial

    @Volatile
    var closeStatus: Status? = null
        private set

    open fun e(response: Any?) {
        responses.add(response)
    }

    fun d(): Boolean = state == Stream.State.Starting || state == Stream.State.Backoff ||
        state == Stream.State.Open || state == Stream.State.Healthy

    fun a(finalState: Stream.State, status: Status) {
        state = finalState
        closeStatus = status
    }

    class c_2(@JvmField val `this$0`: a_2) {
        fun onNext(response: Any?) {
            `this$0`.queue.b(k_2(7, this, response))
        }
    }
}
