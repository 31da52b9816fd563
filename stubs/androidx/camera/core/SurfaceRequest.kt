package androidx.camera.core

import android.view.Surface
import androidx.core.util.Consumer
import java.util.concurrent.Executor

/**
 * Stand-in for CameraX's request for a surface to draw on (CameraX is not served here; the camera
 * is a device): [a] takes the surface; no frame is drawn, so its [Result] is told at once.
 */
class SurfaceRequest {
    class Result(@JvmField val a: Int, @JvmField val b: Surface?)

    fun a(surface: Surface?, executor: Executor, listener: Consumer<Result>) {
        executor.execute { listener.accept(Result(0, surface)) }
    }
}
