package androidx.camera.core

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Stand-in for CameraX's short-named capture processor pipeline (CameraX is not served here; the
 * camera is a device): [j] is the completer its close ends, set and read under the lock [g].
 */
class u {
    @JvmField
    val g = Any()

    @JvmField
    var j: CallbackToFutureAdapter.Completer<Any?>? = null
}
