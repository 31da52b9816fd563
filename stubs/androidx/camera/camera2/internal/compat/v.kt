package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraDevice

/**
 * Stand-in for CameraX's short-named camera device compat (CameraX is not served here; the camera
 * is a device): [b] passes a camera device's states on to the callback [b.a].
 */
class v {
    class b(@JvmField val a: CameraDevice.StateCallback)
}
