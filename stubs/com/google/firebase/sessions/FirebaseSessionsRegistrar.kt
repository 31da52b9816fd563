package com.google.firebase.sessions

import com.google.firebase.components.q

/**
 * Stand-in for Firebase's sessions registrar: [b] gives the container's sessions component,
 * registering a new one the first time; [a] its settings component, [d] its session generator and
 * [e] its session publisher, the same way.
 */
object FirebaseSessionsRegistrar {
    class Sessions

    class SessionsSettings

    class SessionGenerator

    class SessionPublisher

    @JvmStatic
    fun a(container: q): Any = container.get(SessionsSettings::class.java) ?: SessionsSettings().also { container.put(SessionsSettings::class.java, it) }

    @JvmStatic
    fun d(container: q): Any = container.get(SessionGenerator::class.java) ?: SessionGenerator().also { container.put(SessionGenerator::class.java, it) }

    @JvmStatic
    fun e(container: q): Any = container.get(SessionPublisher::class.java) ?: SessionPublisher().also { container.put(SessionPublisher::class.java, it) }

    @JvmStatic
    fun b(container: q): Any = container.get(Sessions::class.java) ?: Sessions().also { container.put(Sessions::class.java, it) }
}
