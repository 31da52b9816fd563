package com.google.firebase.datatransport

import com.google.firebase.components.q

/**
 * Stand-in for Firebase's data-transport registrar: [a] gives the container's transport factory,
 * registering a new one the first time (nothing is sent here).
 */
object TransportRegistrar {
    class TransportFactory

    @JvmStatic
    fun a(container: q): Any = container.get(TransportFactory::class.java) ?: TransportFactory().also { container.put(TransportFactory::class.java, it) }
}
