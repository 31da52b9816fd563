package androidx.camera.core.impl.utils.futures

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/** Stand-in for CameraX's immediate futures (CameraX is not served here): [a_2] has failed with its cause. */
object h_2 {
    class a_2<V>(cause: Throwable) : ListenableFuture<V> by Futures.immediateFailedFuture<V>(cause)
}
