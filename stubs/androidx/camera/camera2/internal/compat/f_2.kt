package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession

/**
 * Stand-in for CameraX's short-named capture session compat (CameraX is not served here; the
 * camera is a device): [b_2] passes capture results on to the callback [b_2.a], [c_2] session
 * states on to the callback [c_2.a].
 */
class f_2 {
    class b_2(@JvmField val a: CameraCaptureSession.CaptureCallback)

    class c_2(@JvmField val a: CameraCaptureSession.StateCallback)
}
