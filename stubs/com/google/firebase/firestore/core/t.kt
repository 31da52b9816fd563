package com.google.firebase.firestore.core

/** Stand-in for Firestore's query target (short name `t`; Firestore is not served here): the collection [path] it reads. */
class t(val path: String)
