package com.google.firebase.remoteconfig.interop.rollouts

/** Stand-in for remote config's short-named rollouts subscriber (not served here): [a] hears a new rollouts state. */
fun interface d_2 {
    fun a(state: c_2)
}
