package androidx.camera.camera2.internal.compat

import android.view.Surface

/** Stand-in for CameraX's short-named surface compat calls (CameraX is not served here). */
object e_2 {
    /** Gives up [surface]; a surface already released or missing is left alone. */
    @JvmStatic
    fun a(surface: Surface?) {
        if (surface != null && surface.isValid) surface.release()
    }
}
