package com.google.firebase.firestore.util

/** Stand-in for Firestore's short-named supplier (not served here). */
fun interface g_2<T> {
    fun get(): T
}
