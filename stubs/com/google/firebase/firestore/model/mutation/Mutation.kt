package com.google.firebase.firestore.model.mutation

import com.google.firebase.firestore.model.h_2

/** Stand-in for a Firestore mutation (not served here): a local change to the document at [a]. */
open class Mutation(@JvmField val a: h_2)
