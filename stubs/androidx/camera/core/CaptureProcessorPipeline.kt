package androidx.camera.core

import androidx.camera.core.impl.r

/**
 * Stand-in for CameraX's capture processing pipeline (CameraX is not served here): [j] sets the
 * bundle it processes; [o] is the tag key its captures carry.
 */
class CaptureProcessorPipeline {
    @JvmField val o = "CaptureProcessorPipeline"
    var bundle: r? = null
        private set

    fun j(bundle: r) {
        this.bundle = bundle
    }
}
