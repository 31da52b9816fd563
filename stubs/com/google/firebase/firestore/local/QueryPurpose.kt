package com.google.firebase.firestore.local

/** Stand-in for Firestore's reason a target is kept (Firestore is not served here). */
enum class QueryPurpose { LISTEN }
