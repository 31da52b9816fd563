package com.google.firebase.firestore.local

import com.google.firebase.firestore.model.h_2
import com.google.firebase.firestore.model.mutation.Overlay

/** Stand-in for Firestore's overlay cache (not served here): the latest overlay of each document. */
class DocumentOverlayCache {
    val overlays = LinkedHashMap<h_2, Overlay>()

    /** The overlays of [collection] from batches after [sinceBatchId], [limit] of them at most, oldest batch first. */
    fun d(sinceBatchId: Int, limit: Int, collection: String): Map<h_2, Overlay> =
        overlays.filter { it.key.collection == collection && it.value.a() > sinceBatchId }
            .entries.sortedBy { it.value.a() }.take(limit)
            .associateTo(LinkedHashMap()) { it.key to it.value }
}
