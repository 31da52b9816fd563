package androidx.camera.core.impl

import androidx.camera.core.CameraX
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/**
 * Stand-in for CameraX's short-named start step (CameraX is not served here; the camera is a
 * device): once the step before ends, [cameraX] is started, which needs no work here.
 */
class u(private val cameraX: CameraX?, private val kind: Int) : AsyncFunction<Any?, Any?> {
    override fun apply(input: Any?): ListenableFuture<Any?> = Futures.immediateFuture(cameraX)
}
