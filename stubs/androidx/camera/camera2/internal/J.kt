package androidx.camera.camera2.internal

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.concurrent.futures.CallbackToFutureAdapter

/** Stand-in for CameraX's still-capture callback (CameraX is not served here): the capture's end completes [completer]. */
class J(private val completer: CallbackToFutureAdapter.Completer<Void>) : CameraCaptureCallback() {
    override fun b() {
        completer.set(null)
    }
}
