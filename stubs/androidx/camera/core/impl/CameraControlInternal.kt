package androidx.camera.core.impl

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/**
 * Stand-in for CameraX's camera control (CameraX is not served here; the camera is a device):
 * [d] takes still captures at once while [isBound] says a camera is bound, telling each capture's
 * callbacks and [reader] that its image arrived; unbound, the captures fail.
 */
class CameraControlInternal(private val reader: ImageReaderProxy, private val isBound: () -> Boolean) {
    fun d(captureConfigs: List<*>, captureMode: Int, flashType: Int): ListenableFuture<List<Void?>> {
        if (!isBound()) return Futures.immediateFailedFuture(IllegalStateException("The camera is not bound"))
        for (config in captureConfigs) {
            (config as CaptureConfig).callbacks.forEach { it.b() }
            reader.a()
        }
        return Futures.immediateFuture(captureConfigs.map { null })
    }
}
