package com.google.firebase.firestore.local

import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.model.mutation.MutationBatch

/**
 * Stand-in for Firestore's short-named SQLite mutation queue (not served here): the batches [user]
 * wrote and the server has not acknowledged, oldest first; a user with batches has a row in
 * mutation_queues.
 */
class I(private val persistence: SQLitePersistence, private val user: User) {
    private val batches = ArrayList<MutationBatch>()

    fun add(batch: MutationBatch) {
        persistence.m("INSERT OR IGNORE INTO mutation_queues (uid) VALUES (?)", user.uid)
        batches.add(batch)
    }

    /** All the batches still pending. */
    fun j(): List<MutationBatch> = batches.toList()
}
