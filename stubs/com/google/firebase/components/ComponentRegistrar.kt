package com.google.firebase.components

/** Stand-in for Firebase's component registrar (Firebase is not served here): the components it declares. */
interface ComponentRegistrar {
    val components: List<*>
}
