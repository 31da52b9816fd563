package com.google.firebase.inject

/** Stand-in for Firebase's component provider (Firebase is not served here): [get] gives the component. */
fun interface Provider<T> {
    fun get(): T
}
