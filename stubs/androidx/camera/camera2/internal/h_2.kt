package androidx.camera.camera2.internal

import androidx.camera.core.c0
import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Stand-in for CameraX's short-named zoom request (CameraX is not served here; the camera is a
 * device): run on the zoom control's executor, it sets the zoom state and completes the request.
 */
class h_2(
    private val control: J0,
    kind: Int,
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val state: c0?
) : Runnable {
    override fun run() {
        control.a = state
        completer.set(null)
    }
}
