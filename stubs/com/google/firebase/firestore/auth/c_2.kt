package com.google.firebase.firestore.auth

/** Stand-in for Firestore's short-named signed-in user: its uid, null when signed out. */
class c_2(val uid: String? = null)
