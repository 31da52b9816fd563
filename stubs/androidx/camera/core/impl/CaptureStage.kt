package androidx.camera.core.impl

/** Stand-in for CameraX's capture stage (CameraX is not served here): its id, its settings [a]. */
interface CaptureStage {
    fun getId(): Int

    fun a(): CaptureConfig
}
