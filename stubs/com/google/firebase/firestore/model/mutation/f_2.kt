package com.google.firebase.firestore.model.mutation

import com.google.firebase.firestore.model.h_2

/** Stand-in for Firestore's short-named mutation (Firestore is not served here): a change to the document [a]. */
open class f_2(a: h_2) : Mutation(a)
