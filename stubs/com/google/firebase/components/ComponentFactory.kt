package com.google.firebase.components

/** Stand-in for Firebase's component factory (Firebase is not served here): [create] builds a component from the container. */
fun interface ComponentFactory<T> {
    fun create(container: ComponentContainer): T
}
