package com.google.firebase.components

/**
 * Stand-in for Firebase's short-named component container (Firebase is not served here): the
 * components registered by type.
 */
open class q {
    private val components = HashMap<Class<*>, Any>()

    fun <T : Any> put(type: Class<T>, component: T) {
        components[type] = component
    }

    fun <T> get(type: Class<T>): T? = type.cast(components[type])

    /** The components of [type] in this container. */
    fun <T> g(type: Class<T>): Set<T> = setOfNotNull(get(type))
}
