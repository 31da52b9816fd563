package com.google.firebase.platforminfo

/** Stand-in for Firebase's library-version component (Firebase is not served here): [VersionExtractor.extract] reads a version from a context. */
class LibraryVersionComponent {
    fun interface VersionExtractor<T> {
        fun extract(context: T): String
    }
}
