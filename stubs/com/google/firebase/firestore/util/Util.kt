package com.google.firebase.firestore.util

import com.google.firebase.firestore.FirebaseFirestoreException
import io.grpc.Status
import java.security.SecureRandom

/**
 * Stand-in for Firestore's utilities (Firestore is not served here): [a], its random source; [e]
 * turns a gRPC status into the Firestore exception of the same code.
 */
object Util {
    @JvmField
    val a = SecureRandom()

    @JvmStatic
    fun e(status: Status): FirebaseFirestoreException = FirebaseFirestoreException(
        status.description ?: status.code.name,
        FirebaseFirestoreException.Code.valueOf(status.code.name),
        status.cause
    )
}
