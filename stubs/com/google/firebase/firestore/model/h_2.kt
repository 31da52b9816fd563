package com.google.firebase.firestore.model

/** Stand-in for Firestore's short-named document key (not served here): a document's path, "collection/id". */
data class h_2(val path: String) {
    val collection: String get() = path.substringBeforeLast('/')
}
