package com.google.firebase.firestore

import com.google.firebase.components.q

/**
 * Stand-in for Firestore's registrar: [a] gives the container's Firestore component, registering
 * a new one the first time.
 */
object FirestoreRegistrar {
    class Firestore

    @JvmStatic
    fun a(container: q): Any = container.get(Firestore::class.java) ?: Firestore().also { container.put(Firestore::class.java, it) }
}
