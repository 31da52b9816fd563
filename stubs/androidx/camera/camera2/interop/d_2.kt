package androidx.camera.camera2.interop

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Stand-in for CameraX's short-named Camera2 camera control (CameraX is not served here; the
 * camera is a device): [b] finishes a pending options update, which with no camera to send it to
 * completes at once; [completed] counts them.
 */
class d_2 {
    @Volatile
    var completed = 0
        private set

    fun b(completer: CallbackToFutureAdapter.Completer<Void>) {
        completed++
        completer.set(null)
    }
}
