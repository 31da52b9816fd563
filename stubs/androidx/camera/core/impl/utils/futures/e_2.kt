package androidx.camera.core.impl.utils.futures

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/** Stand-in for CameraX's short-named future helpers (CameraX is not served here). */
object e_2 {
    /** [future], as a future whose cancelling leaves [future] running. */
    @JvmStatic
    fun <V> f(future: ListenableFuture<V>): ListenableFuture<V> = Futures.nonCancellationPropagating(future)

    /** [future] followed by [function] on its value. */
    @JvmStatic
    fun <I, O> h(future: ListenableFuture<I>, function: AsyncFunction<in I, out O>, executor: Executor): ListenableFuture<O> =
        Futures.transformAsync(future, function, executor)

    /** Tells [callback] how [future] ends. */
    @JvmStatic
    fun <V> a(future: ListenableFuture<V>, callback: FutureCallback<in V>, executor: Executor) {
        Futures.addCallback(future, callback, executor)
    }
}
