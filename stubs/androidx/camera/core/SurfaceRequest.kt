package androidx.camera.core

import android.util.Size
import android.view.Surface
import androidx.core.util.Consumer
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.Executor

/**
 * Stand-in for CameraX's request for a surface to draw on (CameraX is not served here; the camera
 * is a device): [b] is the size asked for, [a] takes the surface; no frame is drawn, so its [Result] is told at once.
 * [e] is the future of the surface it is given, cancelled when the request is withdrawn.
 */
class SurfaceRequest(@JvmField val b: Size = Size(640, 480)) {
    @JvmField
    val e: SettableFuture<Surface> = SettableFuture.create()

    class Result(@JvmField val a: Int, @JvmField val b: Surface?)

    fun a(surface: Surface?, executor: Executor, listener: Consumer<Result>) {
        executor.execute { listener.accept(Result(0, surface)) }
    }
}
