package com.google.firebase.firestore.remote

import io.grpc.android.a_2

/** Stand-in for Firestore's short-named call-provider task (not served here): kind 1 makes [channel] the provider's. */
class o(private val provider: p, private val channel: a_2.a_3, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) provider.channel = channel
    }
}
