package com.google.firebase.auth.internal

/** Stand-in for Firebase Auth's short-named internal provider: [c] starts telling of token changes. */
fun interface a_2 {
    fun c()
}
