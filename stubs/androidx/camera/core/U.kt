package androidx.camera.core

import androidx.camera.core.impl.H

/**
 * Stand-in for CameraX's forwarding image proxy under its short name (CameraX is not served
 * here): on [close] it tells the listeners [a] added that it closed.
 */
class U : H() {
    private val listeners = ArrayList<H.a_2>()

    fun a(listener: H.a_2) {
        listeners.add(listener)
    }

    fun close() {
        listeners.forEach { it.b(this) }
    }
}
