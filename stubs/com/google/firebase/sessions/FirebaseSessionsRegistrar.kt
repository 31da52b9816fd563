package com.google.firebase.sessions

import com.google.firebase.components.q

/**
 * Stand-in for Firebase's sessions registrar: [b] gives the container's sessions component,
 * registering a new one the first time.
 */
object FirebaseSessionsRegistrar {
    class Sessions

    @JvmStatic
    fun b(container: q): Any = container.get(Sessions::class.java) ?: Sessions().also { container.put(Sessions::class.java, it) }
}
