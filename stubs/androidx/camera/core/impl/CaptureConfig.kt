package androidx.camera.core.impl

/** Stand-in for CameraX's capture settings (CameraX is not served here): the [templateType]. */
class CaptureConfig(@JvmField val templateType: Int)
