package com.google.firebase.perf

import com.google.firebase.components.q

/**
 * Stand-in for Firebase Performance's registrar: [a] gives the container's performance component,
 * registering a new one the first time.
 */
object FirebasePerfRegistrar {
    class Performance

    @JvmStatic
    fun a(container: q): Any = container.get(Performance::class.java) ?: Performance().also { container.put(Performance::class.java, it) }
}
