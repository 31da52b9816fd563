package androidx.camera.view

/**
 * Stand-in for CameraX view's short-named surface view preview (CameraX is not served here; the
 * camera is a device): [g] is the listener told once the preview's surface is released.
 */
class t {
    @JvmField
    var g: Any? = null
}
