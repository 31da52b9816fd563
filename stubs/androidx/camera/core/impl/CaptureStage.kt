package androidx.camera.core.impl

/** Stand-in for CameraX's capture stage (CameraX is not served here): [a] gives its settings. */
fun interface CaptureStage {
    fun a(): CaptureConfig
}
