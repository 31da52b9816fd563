package androidx.camera.camera2.internal

/**
 * Stand-in for CameraX's short-named focus-and-metering control (CameraX is not served here; the
 * camera is a device): [j] stamps its latest auto-cancel request, [b] cancels the running focus.
 */
class r0 {
    @JvmField
    var j = 0L
    var focusing = false

    fun b() {
        focusing = false
    }
}
