package androidx.camera.core.internal

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Stand-in for CameraX's short-named YUV to JPEG processor (CameraX is not served here; the camera
 * is a device): [i] is the completer its close ends, set and read under the lock [b].
 */
class j_2 {
    @JvmField
    val b = Any()

    @JvmField
    var i: CallbackToFutureAdapter.Completer<Any?>? = null
}
