package com.google.firebase.components

/** Stand-in for Firebase's short-named registrar processor: [a] gives the components a registrar declares. */
interface e_2 {
    fun a(registrar: ComponentRegistrar): List<*>
}
