package androidx.camera.camera2.internal

import androidx.camera.core.impl.utils.futures.b_2
import com.google.common.util.concurrent.ListenableFuture

/**
 * Stand-in for CameraX's camera (CameraX is not served here; the camera is a device): [q] holds the
 * capture sessions being released, [y] releases one.
 */
class Camera2CameraImpl {
    @JvmField
    val q: MutableSet<CaptureSession> = LinkedHashSet()

    fun y(session: CaptureSession): ListenableFuture<Void?> {
        session.release()
        return b_2(null)
    }
}
