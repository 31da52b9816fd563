package androidx.camera.camera2.internal

import androidx.camera.core.c0
import java.util.concurrent.Executor

/**
 * Stand-in for CameraX's short-named zoom control (CameraX is not served here; the camera is a
 * device): the executor [b] its work runs on and the zoom state [a] last set.
 */
class J0(@JvmField val b: Executor) {
    @JvmField
    var a: c0? = null
}
