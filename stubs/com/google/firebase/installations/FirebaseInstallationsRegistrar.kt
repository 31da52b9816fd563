package com.google.firebase.installations

import com.google.firebase.components.ComponentContainer
import java.util.UUID

/**
 * Stand-in for Firebase's installations registrar (Firebase is not served here): [a] gives the
 * container's installation, made with a fresh id the first time.
 */
object FirebaseInstallationsRegistrar {
    class Installation(val id: String)

    @JvmStatic
    fun a(container: ComponentContainer): Any =
        container.get(Installation::class.java)
            ?: Installation(UUID.randomUUID().toString()).also { container.put(Installation::class.java, it) }
}
