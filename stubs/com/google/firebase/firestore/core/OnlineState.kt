package com.google.firebase.firestore.core

/** Stand-in for Firestore's online state (Firestore is not served here). */
enum class OnlineState { UNKNOWN, ONLINE, OFFLINE }
