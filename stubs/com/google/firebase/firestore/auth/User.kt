package com.google.firebase.firestore.auth

/** Firestore's signed-in user under its full name: the same stand-in as its short name [c_2]. */
typealias User = c_2
