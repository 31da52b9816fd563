package com.google.firebase.firestore.core

import com.google.firebase.firestore.FirebaseFirestoreException

/**
 * Stand-in for Firestore's short-named async event listener (Firestore is not served here): it
 * hands events to [b] until muted ([c]).
 */
class c_2<T>(@JvmField val b: Listener<T>) {
    @JvmField
    var c = false

    fun interface Listener<T> {
        fun a(value: T?, error: FirebaseFirestoreException?)
    }
}
