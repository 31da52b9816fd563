package com.google.firebase.firestore.util

/** Stand-in for Firestore's assertion helper (Firestore is not served here): [b] fails with the message unless the condition holds. */
object Assert {
    @JvmStatic
    fun b(condition: Boolean, message: String) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: $message")
    }
}
