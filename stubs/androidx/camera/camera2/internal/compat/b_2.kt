package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import android.view.Surface

/** Stand-in for CameraX's short-named API 23 compat calls (CameraX is not served here). */
object b_2 {
    /** Tells [callback] that [surface] of [session] is prepared. */
    @JvmStatic
    fun a(callback: CameraCaptureSession.StateCallback, session: CameraCaptureSession, surface: Surface) {
        callback.onSurfacePrepared(session, surface)
    }
}
