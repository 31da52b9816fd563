package com.google.firebase.firestore.local

/** Firestore's local documents view under its short name: the same stand-in as [LocalDocumentsView]. */
typealias e_2 = LocalDocumentsView
