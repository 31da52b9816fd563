package com.google.firebase.firestore.core

import com.google.firebase.firestore.model.MutableDocument

/**
 * Stand-in for a Firestore query (Firestore is not served by the registries here): the documents
 * under [path]; [d] tells whether a document matches it.
 */
class Query(private val path: String) {
    fun d(document: MutableDocument): Boolean = document.key.startsWith("$path/")
}
