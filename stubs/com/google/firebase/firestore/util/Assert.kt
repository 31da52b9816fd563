package com.google.firebase.firestore.util

/** Stand-in for Firestore's assertion helper (Firestore is not served here): [b] fails with the message (formatted with [args]) unless the condition holds. */
object Assert {
    @JvmStatic
    fun b(condition: Boolean, message: String, vararg args: Any?) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: " + if (args.isEmpty()) message else String.format(message, *args))
    }
}
