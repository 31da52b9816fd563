package com.google.firebase.firestore.util

import java.security.SecureRandom

/** Stand-in for Firestore's utilities (Firestore is not served here): [a], its random source. */
object Util {
    @JvmField
    val a = SecureRandom()
}
