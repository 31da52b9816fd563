package com.google.firebase.firestore.remote

import androidx.media3.exoplayer.audio.k_2
import com.google.firebase.firestore.util.AsyncQueue

/**
 * Stand-in for Firestore's short-named server stream (not served here): [e] takes each response
 * the server sends, which its observer [c_2] hands over on the stream's [queue]; [i] is its state,
 * and [c] tells whether it is open.
 */
open class a_2(private val queue: AsyncQueue) {
    val responses: MutableList<Any?> = java.util.Collections.synchronizedList(ArrayList())

    @JvmField
    var i: Stream.State = Stream.State.Initial

    fun c(): Boolean = i == Stream.State.Open || i == Stream.State.Healthy

    open fun e(response: Any?) {
        responses.add(response)
    }

    class c_2(@JvmField val `this$0`: a_2) {
        fun onNext(response: Any?) {
            `this$0`.queue.b(k_2(7, this, response))
        }
    }
}
