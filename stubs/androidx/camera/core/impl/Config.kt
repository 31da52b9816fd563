package androidx.camera.core.impl

/**
 * Stand-in for CameraX's configuration (CameraX is not served here): [a_2] is one option, [b]
 * its id.
 */
interface Config {
    class a_2<T>(private val id: String, val valueClass: Class<T>) {
        fun b(): String = id
    }
}
