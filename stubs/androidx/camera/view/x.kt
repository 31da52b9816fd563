package androidx.camera.view

import androidx.camera.core.SurfaceRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.atomic.AtomicReference

/**
 * Stand-in for CameraX's short-named texture view preview (CameraX is not served here; the camera
 * is a device): its surface-released listener [l], the surface's release future [g] and the
 * surface request [h] it serves; [k] holds the completer of the next frame's wait, which [g] (the
 * function) starts.
 */
class x {
    @JvmField
    var l: Any? = null

    @JvmField
    var g: ListenableFuture<*>? = null

    @JvmField
    var h: SurfaceRequest? = null

    @JvmField
    val k = AtomicReference<CallbackToFutureAdapter.Completer<Any?>?>()

    fun g(): ListenableFuture<Any?> = CallbackToFutureAdapter.getFuture { completer ->
        k.set(completer)
        "textureViewImpl_waitForNextFrame"
    }
}
