package androidx.camera.camera2.internal

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Shared runnable of the camera2 package; [kind] picks what [owner] and [payload] are. Kind 0:
 * the camera control [owner] applies its settings to the session, then completes [payload].
 */
class l_2(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val payload: Any?) : Runnable {
    override fun run() {
        (owner as p).b()
        @Suppress("UNCHECKED_CAST")
        (payload as CallbackToFutureAdapter.Completer<Any?>).set(null)
    }
}
