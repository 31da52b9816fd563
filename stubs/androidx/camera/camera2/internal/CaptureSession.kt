package androidx.camera.camera2.internal

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Stand-in for CameraX's capture session (CameraX is not served here; the camera is a device):
 * it is open until released; [n] is the completer of its pending release, guarded by [a].
 */
class CaptureSession {
    @JvmField val a = Any()
    @JvmField var n: CallbackToFutureAdapter.Completer<Any?>? = null

    var released = false
        private set

    fun release() {
        released = true
    }
}
