package com.google.firebase.firestore.model.mutation

import com.google.firebase.firestore.model.h_2

/** Stand-in for Firestore's short-named patch mutation (not served here): it changes some fields of a stored document. */
class k_2(key: h_2) : Mutation(key)
