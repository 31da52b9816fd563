package com.google.firebase.components

/** Stand-in for Firebase's short-named component factory: [g] builds a component from [q]. */
interface d_2 {
    fun g(container: q): Any?
}
