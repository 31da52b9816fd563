package com.google.firebase.firestore.util

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Stand-in for Firestore's short-named executors (not served here): [c] runs background work. */
class c_2 {
    companion object {
        @JvmField
        val c: Executor = Executors.newCachedThreadPool { Thread(it, "firestore-background").apply { isDaemon = true } }
    }
}
