package androidx.camera.camera2.internal

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Stand-in for CameraX's capture pipeline (CameraX is not served here): [e_2] waits for a 3A result, completing [e_2.a]. */
class D {
    class e_2 {
        @JvmField var a: CallbackToFutureAdapter.Completer<Any?>? = null
    }
}
