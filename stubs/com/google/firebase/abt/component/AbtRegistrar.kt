package com.google.firebase.abt.component

import com.google.firebase.components.ComponentContainer

/**
 * Stand-in for Firebase's A/B testing registrar (Firebase is not served here): [a] gives the
 * container's A/B testing component, registering a new one the first time.
 */
object AbtRegistrar {
    class AbtComponent

    @JvmStatic
    fun a(container: ComponentContainer): Any =
        container.get(AbtComponent::class.java) ?: AbtComponent().also { container.put(AbtComponent::class.java, it) }
}
