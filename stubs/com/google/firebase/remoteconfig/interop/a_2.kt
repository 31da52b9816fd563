package com.google.firebase.remoteconfig.interop

/** Stand-in for remote config's short-named interop: [a] subscribes to config changes. */
fun interface a_2 {
    fun a(subscriber: Any)
}
