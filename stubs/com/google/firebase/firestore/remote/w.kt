package com.google.firebase.firestore.remote

import com.google.firebase.firestore.core.OnlineState

/**
 * Stand-in for Firestore's short-named remote store (not served here): while the network may be
 * used ([f]) its streams can be restarted ([d], counted in [restarts]); [e] tracks the online state;
 * [b] sends the pending writes (counted in [sent]).
 */
class w {
    @JvmField
    var f = false

    @JvmField
    val e = OnlineStateTracker()

    var restarts = 0
        private set

    fun d() {
        restarts++
    }

    var sent = 0
        private set

    fun b() {
        sent++
    }

    /** The online state last seen ([a]). */
    class OnlineStateTracker {
        @JvmField
        var a = OnlineState.UNKNOWN
    }
}
