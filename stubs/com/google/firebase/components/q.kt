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

    operator fun <T> get(type: Class<T>): T = type.cast(components[type])

    /** A provider of the component of [type], looked up when asked. */
    fun <T> a(type: Class<T>): com.google.firebase.inject.b_2<T> =
        object : com.google.firebase.inject.b_2<T> {
            override fun get(): T = this@q.get(type)
        }

    private val qualified = HashMap<p<*>, Any>()

    fun <T : Any> put(key: p<T>, component: T) {
        qualified[key] = component
    }

    /** The component registered under [key], or null. */
    fun <T> e(key: p<T>): T? = key.type.cast(qualified[key])

    /** The components of [type] in this container. */
    fun <T> g(type: Class<T>): Set<T> = setOfNotNull(get(type))
}
