package com.google.firebase.sessions

import com.google.firebase.components.q

/**
 * Stand-in for Firebase's sessions registrar: [b] gives the container's sessions component,
 * registering a new one the first time; [a] its settings component, the same way.
 */
object FirebaseSessionsRegistrar {
    class Sessions

    class SessionsSettings

    @JvmStatic
    fun a(container: q): Any = container.get(SessionsSettings::class.java) ?: SessionsSettings().also { container.put(SessionsSettings::class.java, it) }

    @JvmStatic
    fun b(container: q): Any = container.get(Sessions::class.java) ?: Sessions().also { container.put(Sessions::class.java, it) }
}
