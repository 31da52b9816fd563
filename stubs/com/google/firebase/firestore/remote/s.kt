package com.google.firebase.firestore.remote

import com.google.firebase.firestore.core.OnlineState

/**
 * Stand-in for Firestore's short-named online state tracker (Firestore is not served here): [a]
 * is the state, [c] the pending timer; [a] (the call) records a warning, [b] moves to a state and
 * tells [onChange].
 */
class s(private val onChange: (OnlineState) -> Unit) {
    @JvmField
    var a: OnlineState = OnlineState.UNKNOWN

    @JvmField
    var c: Runnable? = null

    val warnings = ArrayList<String>()

    fun a(message: String) {
        warnings.add(message)
    }

    /** Work run on the tracker's queue. */
    fun interface a_2 {
        fun c(): Any?
    }

    fun b(state: OnlineState) {
        if (state == a) return
        a = state
        onChange(state)
    }
}
