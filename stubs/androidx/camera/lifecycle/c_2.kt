package androidx.camera.lifecycle

import androidx.camera.core.CameraX
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/**
 * Stand-in for CameraX's short-named camera provider state (CameraX is not served here): the lock
 * [a] its set-up runs under and [c], the end of its last shutdown; [e] is the CameraX it started,
 * [f] the provider the app shares.
 */
class c_2 {
    @JvmField
    val a = Any()

    @JvmField
    var c: ListenableFuture<Any?> = Futures.immediateFuture(null)

    @JvmField
    var e: CameraX? = null

    companion object {
        @JvmField
        val f = c_2()
    }
}
