package com.google.firebase.firestore.util

/** Stand-in for Firestore's short-named function (Firestore is not served by the registries here). */
fun interface e_2<T, R> {
    fun apply(p: T): R
}
