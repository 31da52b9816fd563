package com.google.firebase.firestore.local

import com.google.firebase.firestore.util.AsyncQueue

/**
 * Stand-in for Firestore's short-named LRU garbage collector (not served here): it counts the
 * collections run ([collections]); [d] is the delay (ms) between scheduled collections; its
 * scheduler [a_2] runs them on its queue [a_2.a] through the local store [a_2.b].
 */
class l_2 {
    var collections = 0
        private set

    fun collect() {
        collections++
    }

    class a_2(@JvmField val a: AsyncQueue, @JvmField val b: LocalStore, @JvmField val `this$0`: l_2) {
        /** Whether a collection was scheduled. */
        @JvmField
        var c = false
    }

    companion object {
        @JvmField
        val d: Long = 5 * 60 * 1000L
    }
}
