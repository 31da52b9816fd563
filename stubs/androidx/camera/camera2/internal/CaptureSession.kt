package androidx.camera.camera2.internal

/**
 * Stand-in for CameraX's capture session (CameraX is not served here; the camera is a device):
 * it is open until released.
 */
class CaptureSession {
    var released = false
        private set

    fun release() {
        released = true
    }
}
