package androidx.camera.core.impl

/** Stand-in for CameraX's capture callback (CameraX is not served here): [b] is told a capture ended. */
abstract class CameraCaptureCallback {
    abstract fun b()
}
