package com.google.firebase.firestore.core

import com.google.firebase.Timestamp
import com.google.firebase.firestore.local.d_2
import com.google.firebase.firestore.local.g_2
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.h_2
import java.util.function.Supplier

/**
 * Stand-in for Firestore's short-named local write (Firestore is not served here): it writes
 * [mutations] as the next batch of [localStore]'s mutation queue, at [localWriteTime], and gives
 * the batch with the documents of [keys] it changed.
 */
class f_2(
    private val localStore: g_2,
    private val keys: Set<Any?>,
    private val mutations: List<com.google.firebase.firestore.model.mutation.f_2>,
    private val localWriteTime: Timestamp
) : Supplier<d_2> {
    override fun get(): d_2 {
        val queue = localStore.c
        val batchId = queue.nextBatchId++
        queue.batches.add(com.google.firebase.firestore.model.mutation.MutationBatch(mutations))
        val documents = keys.filterIsInstance<h_2>().associateWith { MutableDocument.n(it) }
        return d_2(batchId, d_2.DocumentMap(documents))
    }
}
