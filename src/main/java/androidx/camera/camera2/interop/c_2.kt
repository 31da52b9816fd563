package androidx.camera.camera2.interop

import androidx.camera.core.impl.ImageReaderProxy
import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Shared listener of the camera interop package; [kind] picks what [target] is. Kind 2: the
 * picture's image arrived at the reader, which completes the picture future [target].
 */
class c_2(@JvmField val target: Any?, @JvmField val kind: Int) : ImageReaderProxy.a_2 {
    override fun a(reader: ImageReaderProxy) {
        @Suppress("UNCHECKED_CAST")
        (target as CallbackToFutureAdapter.Completer<Void>).set(null)
    }
}
