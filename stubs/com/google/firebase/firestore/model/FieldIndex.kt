package com.google.firebase.firestore.model

/** Stand-in for a Firestore field index (Firestore is not served by the registries here). */
class FieldIndex {
    /**
     * How far an index has come: the read time ([h]) and key ([f]) of the last document it took in,
     * and the largest mutation batch it took in ([g]).
     */
    class IndexOffset(val readTime: Long, val key: String, val largestBatchId: Int = -1) : Comparable<IndexOffset> {
        override fun compareTo(other: IndexOffset): Int =
            compareValuesBy(this, other, { it.readTime }, { it.key })

        fun f(): String = key

        fun g(): Int = largestBatchId

        fun h(): Long = readTime

        companion object {
            /** The offset just at [document]. */
            @JvmStatic
            fun e(document: MutableDocument): IndexOffset = IndexOffset(document.readTime, document.key)

            @JvmStatic
            fun c(readTime: Long, key: String, largestBatchId: Int): IndexOffset = IndexOffset(readTime, key, largestBatchId)
        }
    }
}
