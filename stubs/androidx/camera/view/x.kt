package androidx.camera.view

import androidx.camera.core.SurfaceRequest
import com.google.common.util.concurrent.ListenableFuture

/**
 * Stand-in for CameraX's short-named texture view preview (CameraX is not served here; the camera
 * is a device): its surface-released listener [l], the surface's release future [g] and the
 * surface request [h] it serves.
 */
class x {
    @JvmField
    var l: Any? = null

    @JvmField
    var g: ListenableFuture<*>? = null

    @JvmField
    var h: SurfaceRequest? = null
}
