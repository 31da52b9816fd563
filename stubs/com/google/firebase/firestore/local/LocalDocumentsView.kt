package com.google.firebase.firestore.local

import com.google.firebase.database.collection.ImmutableSortedSet
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.h_2
import com.google.firebase.firestore.model.mutation.Overlay

/** Stand-in for Firestore's local documents view (not served here): server documents [a] seen through local overlays [c]. */
class LocalDocumentsView(@JvmField val a: RemoteDocumentCache, @JvmField val c: DocumentOverlayCache) {
    /** Adds to [overlays] the overlays the cache holds for [keys] that it lacks. */
    fun f(overlays: Map<h_2, Overlay>, keys: Set<h_2>) {
        val target = overlays as? MutableMap<h_2, Overlay> ?: return
        keys.forEach { key -> if (key !in target) c.overlays[key]?.let { target[key] = it } }
    }

    /** [documents] as the app sees them once [overlays] apply, but for [exclude]. */
    fun a(documents: Map<h_2, MutableDocument>, overlays: Map<h_2, Overlay>, exclude: Set<h_2>): d_2.DocumentMap =
        d_2.DocumentMap(documents.filterKeys { it !in exclude })

    /** The documents at [keys], as the server last gave them. */
    fun b(keys: ImmutableSortedSet<h_2>): d_2.DocumentMap = d_2.DocumentMap(keys.associateWith { a.a(it) })
}
