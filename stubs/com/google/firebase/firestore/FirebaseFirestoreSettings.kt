package com.google.firebase.firestore

/** Stand-in for Firestore's settings (Firestore is not served here): the host it talks to. */
class FirebaseFirestoreSettings(val host: String)
