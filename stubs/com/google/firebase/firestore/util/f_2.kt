package com.google.firebase.firestore.util

import com.google.firebase.firestore.auth.c_2

/** Stand-in for Firestore's short-named listener: [a] hears a new value (here the user). */
interface f_2 {
    fun a(value: c_2)
}
