package androidx.camera.core.internal.compat.quirk

/**
 * Stand-in for CameraX's device quirks under their short name (CameraX is not served here): [a]
 * holds the quirks of this device (the stand-in camera has none); `b` finds one by class.
 */
object a_2 {
    @JvmField val a = Quirks(emptyList())

    class Quirks(private val quirks: List<Any>) {
        fun <T> b(cls: Class<T>): T? = quirks.firstOrNull { cls.isInstance(it) }?.let { cls.cast(it) }
    }
}
