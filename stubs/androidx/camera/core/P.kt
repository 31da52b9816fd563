package androidx.camera.core

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Stand-in for CameraX's processing image reader (CameraX is not served here): [k] completes on close, guarded by [a]. */
class P {
    @JvmField val a = Any()
    @JvmField var k: CallbackToFutureAdapter.Completer<Any?>? = null
}
