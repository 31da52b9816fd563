package com.google.firebase.messaging

import com.google.firebase.components.q

/**
 * Stand-in for Firebase's messaging registrar: [a] gives the container's messaging component,
 * registering a new one the first time.
 */
object FirebaseMessagingRegistrar {
    class Messaging

    @JvmStatic
    fun a(container: q): Any = container.get(Messaging::class.java) ?: Messaging().also { container.put(Messaging::class.java, it) }
}
