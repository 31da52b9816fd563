package com.google.firebase.firestore

/** Stand-in for the Firestore instance (Firestore is not served here): the project and database it talks to. */
class f_2(val projectId: String, val databaseId: String = "(default)")
