package com.google.firebase.firestore.auth

/** Stand-in for Firestore's short-named signed-in user (Firestore is not served here): its id [a] ([uid]). */
data class c_2(val uid: String?) {
    val a: String? get() = uid
}
