package com.google.firebase.firestore.util

/** Stand-in for Firestore's short-named delayed task (Firestore is not served here): [h] is when it last started, in ms. */
class d_2 {
    @JvmField
    var h = 0L
}
