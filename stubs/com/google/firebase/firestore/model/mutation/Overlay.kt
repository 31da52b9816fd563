package com.google.firebase.firestore.model.mutation

/** Stand-in for a Firestore overlay (not served here): the mutation [b] a batch up to [a] leaves on a document. */
class Overlay(private val largestBatchId: Int, private val mutation: Mutation) {
    fun a(): Int = largestBatchId

    fun b(): Mutation = mutation
}
