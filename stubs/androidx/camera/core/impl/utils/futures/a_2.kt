package androidx.camera.core.impl.utils.futures

import com.google.common.util.concurrent.ListenableFuture

/** Stand-in for CameraX's short-named async function (CameraX is not served here): [apply] turns a value into a future. */
fun interface a_2 {
    fun apply(input: Any?): ListenableFuture<*>
}
