package androidx.camera.core

/** Stand-in for CameraX's short-named image proxy (CameraX is not served here): [v0] gives its info. */
open class J(private val timestamp: Long) {
    fun v0(): Info = Info(timestamp)

    /** The frame's capture time in nanoseconds. */
    class Info(private val timestamp: Long) {
        fun getTimestamp(): Long = timestamp
    }
}
