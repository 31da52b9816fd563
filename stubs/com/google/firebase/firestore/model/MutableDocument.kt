package com.google.firebase.firestore.model

/**
 * Stand-in for a Firestore document (Firestore is not served by the registries here): its key
 * (path) and the time, in microseconds, it was last read from the server.
 */
class MutableDocument(val key: String, val readTime: Long) {
    /** The key under its short name. */
    val a: String get() = key

    companion object {
        /** A document known only by its [key], never read. */
        @JvmStatic
        fun n(key: h_2): MutableDocument = MutableDocument(key.path, 0)
    }
}
