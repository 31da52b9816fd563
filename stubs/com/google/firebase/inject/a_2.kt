package com.google.firebase.inject

/** Stand-in for Firebase's short-named deferred provider: [a_3] is told the provider once it is there. */
class a_2 {
    fun interface a_3 {
        fun j(provider: b_2<Any?>)
    }
}
