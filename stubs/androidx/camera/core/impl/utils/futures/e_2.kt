package androidx.camera.core.impl.utils.futures

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/** Stand-in for CameraX's short-named future helpers (CameraX is not served here). */
object e_2 {
    /** [future], as a future whose cancelling leaves [future] running. */
    @JvmStatic
    fun <V> f(future: ListenableFuture<V>): ListenableFuture<V> = Futures.nonCancellationPropagating(future)
}
