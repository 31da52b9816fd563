package com.google.firebase.firestore.local

import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.h_2

/** Stand-in for Firestore's short-named local documents result (not served here): the largest batch id [a] and the documents [b]. */
class d_2(@JvmField val a: Int, @JvmField val b: DocumentMap) {
    class DocumentMap(private val documents: Map<h_2, MutableDocument>) : Iterable<Map.Entry<h_2, MutableDocument>> {
        fun size(): Int = documents.size

        override fun iterator(): Iterator<Map.Entry<h_2, MutableDocument>> = documents.entries.iterator()
    }

    companion object {
        @JvmStatic
        fun a(largestBatchId: Int, documents: DocumentMap): d_2 = d_2(largestBatchId, documents)
    }
}
