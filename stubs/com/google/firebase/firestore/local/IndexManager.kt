package com.google.firebase.firestore.local

import com.google.firebase.firestore.model.FieldIndex

/**
 * Stand-in for Firestore's index manager (not served here): the offset each collection has been
 * indexed to, and the documents indexed; [f] gives the collection least recently updated.
 */
class IndexManager(collections: List<String>) {
    private val order = ArrayDeque(collections)
    val offsets = HashMap<String, FieldIndex.IndexOffset>()
    val indexed = ArrayList<String>()

    fun f(): String? = order.firstOrNull()

    fun c(collection: String): FieldIndex.IndexOffset = offsets[collection] ?: FieldIndex.IndexOffset(0, "")

    fun a(documents: d_2.DocumentMap) {
        documents.forEach { indexed.add(it.value.key) }
    }

    fun g(collection: String, offset: FieldIndex.IndexOffset) {
        offsets[collection] = offset
        order.remove(collection)
        order.addLast(collection)
    }
}
