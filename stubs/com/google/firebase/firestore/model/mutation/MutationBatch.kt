package com.google.firebase.firestore.model.mutation

/** Stand-in for Firestore's mutation batch (not served here): the mutations [d] written together. */
class MutationBatch(@JvmField val d: List<Mutation>)
