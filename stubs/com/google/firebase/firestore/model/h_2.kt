package com.google.firebase.firestore.model

import com.google.firebase.database.collection.ImmutableSortedSet

/** Stand-in for Firestore's short-named document key (not served here): a document's path, "collection/id"; [c] is the empty key set. */
data class h_2(val path: String) : Comparable<h_2> {
    val collection: String get() = path.substringBeforeLast('/')

    override fun compareTo(other: h_2): Int = path.compareTo(other.path)

    companion object {
        /** The empty set of keys. */
        @JvmField
        val c: ImmutableSortedSet<h_2> = ImmutableSortedSet(naturalOrder())
    }
}
