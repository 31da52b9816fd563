package com.google.firebase.firestore.model

/** Stand-in for a Firestore field index (Firestore is not served by the registries here). */
class FieldIndex {
    /** How far an index has come: the read time and key of the last document it took in. */
    class IndexOffset(val readTime: Long, val key: String) : Comparable<IndexOffset> {
        override fun compareTo(other: IndexOffset): Int =
            compareValuesBy(this, other, { it.readTime }, { it.key })

        companion object {
            /** The offset just at [document]. */
            @JvmStatic
            fun e(document: MutableDocument): IndexOffset = IndexOffset(document.readTime, document.key)
        }
    }
}
