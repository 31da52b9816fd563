package com.google.firebase.database.collection

/** Stand-in for Firebase's sorted map (Firebase is not served here): only its builder's key translator. */
class ImmutableSortedMap {
    class Builder {
        fun interface KeyTranslator<C, D> {
            fun translate(key: C?): D?
        }
    }
}
