package androidx.camera.core.impl

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

/**
 * Stand-in for CameraX's deferrable surface (CameraX is not served here; the camera is a device):
 * [a] closes it, which ends its termination future [e].
 */
class DeferrableSurface {
    private val termination = SettableFuture.create<Void?>()

    @JvmField
    val e: ListenableFuture<Void?> = termination

    fun a() {
        termination.set(null)
    }
}
