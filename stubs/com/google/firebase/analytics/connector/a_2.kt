package com.google.firebase.analytics.connector

/** Stand-in for Firebase Analytics' short-named listener handle: [a] unregisters it. */
fun interface a_2 {
    fun a()
}
