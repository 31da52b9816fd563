package androidx.camera.core

import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.CaptureStage
import androidx.camera.core.impl.r

/**
 * Stand-in for CameraX's capture bundles under their short names (CameraX is not served here):
 * [a] gives the default bundle, one stage, of id 0, with no settings of its own; [a_2] holds its
 * stages.
 */
object s {
    @JvmStatic
    fun a(): r = a_2(listOf(object : CaptureStage {
        override fun getId() = 0

        override fun a() = CaptureConfig(0)
    }))

    class a_2(@JvmField val a: List<CaptureStage>) : r
}
