package com.google.firebase.appcheck.interop

/** Stand-in for App Check's short-named interop provider: [b] asks it for a token. */
fun interface a_2 {
    fun b()
}
