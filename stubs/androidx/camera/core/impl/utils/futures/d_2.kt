package androidx.camera.core.impl.utils.futures

import com.google.common.util.concurrent.ListenableFuture

/** Stand-in for CameraX's short-named future chain (CameraX is not served here): [a] wraps one. */
class d_2<V>(private val future: ListenableFuture<V>) : ListenableFuture<V> by future {
    companion object {
        @JvmStatic
        fun <V> a(future: ListenableFuture<V>): d_2<V> = d_2(future)
    }
}
