package com.google.firebase.firestore.model.mutation

import com.google.firebase.firestore.model.h_2

/** Stand-in for Firestore's mutation batch (not served here): the mutations [d] written together; [b] the keys they change. */
class MutationBatch(@JvmField val d: List<Mutation>) {
    fun b(): Set<h_2> = d.mapTo(LinkedHashSet()) { it.a }
}
