package com.google.firebase.firestore.local

import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.h_2

/** Stand-in for Firestore's remote document cache (not served here): the documents read from the server, by key. */
class RemoteDocumentCache {
    val documents = LinkedHashMap<h_2, MutableDocument>()

    /** The first [limit] documents of [collection] past [offset], in offset order. */
    fun b(collection: String, offset: FieldIndex.IndexOffset, limit: Int): MutableMap<h_2, MutableDocument> =
        documents.filter { it.key.collection == collection && FieldIndex.IndexOffset.e(it.value) > offset }
            .entries.sortedBy { FieldIndex.IndexOffset.e(it.value) }.take(limit)
            .associateTo(LinkedHashMap()) { it.key to it.value }

    fun getAll(keys: Iterable<h_2>): Map<h_2, MutableDocument> = keys.associateWith { a(it) }

    fun a(key: h_2): MutableDocument = documents[key] ?: MutableDocument.n(key)
}
