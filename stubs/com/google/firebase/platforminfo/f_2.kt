package com.google.firebase.platforminfo

/** Stand-in for Firebase's short-named user-agent publisher: [a] is the agent string. */
fun interface f_2 {
    fun a(): String
}
