package androidx.camera.camera2.internal

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Stand-in for CameraX's synchronized capture session (CameraX is not served here): [r] completes once streaming starts. */
class D0 {
    @JvmField var r: CallbackToFutureAdapter.Completer<Any?>? = null
}
