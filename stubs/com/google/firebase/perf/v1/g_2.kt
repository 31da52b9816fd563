package com.google.firebase.perf.v1

/** Stand-in for a short-named message of Firebase Performance's protos (not served here): [a] reads its value. */
interface g_2 {
    fun a(): Any?
}
