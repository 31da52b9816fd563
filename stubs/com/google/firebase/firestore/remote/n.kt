package com.google.firebase.firestore.remote

import io.grpc.android.a_2
import java.util.concurrent.Callable

/** Stand-in for Firestore's short-named channel task (not served here): kind 0 opens a new channel for [provider] and makes it the provider's. */
class n(private val provider: p, private val kind: Int) : Callable<a_2.a_3> {
    override fun call(): a_2.a_3 {
        check(kind == 0) { "Only kind 0 of the channel task is built" }
        return a_2.a_3("firestore.googleapis.com").also { provider.channel = it }
    }
}
