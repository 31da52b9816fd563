package androidx.camera.core.internal

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.SurfaceRequest
import androidx.core.util.Consumer

/**
 * Stand-in for CameraX's short-named surface release (CameraX is not served here): once the
 * camera is done with the surface, the surface and its texture are released.
 */
class c_2(private val surface: Surface, private val texture: SurfaceTexture) : Consumer<SurfaceRequest.Result> {
    override fun accept(result: SurfaceRequest.Result) {
        surface.release()
        texture.release()
    }
}
