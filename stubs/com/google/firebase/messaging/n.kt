package com.google.firebase.messaging

/** Stand-in for Firebase messaging's short-named task body (Firebase messaging's own task is not served here): [a] computes its result. */
fun interface n {
    fun a(): Any?
}
