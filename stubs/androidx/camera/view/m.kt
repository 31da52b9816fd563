package androidx.camera.view

/**
 * Stand-in for CameraX's short-named surface-released listener (CameraX is not served here): [b]
 * hears that the preview's surface was released.
 */
class m {
    var released = 0
        private set

    fun b() {
        released++
    }
}
