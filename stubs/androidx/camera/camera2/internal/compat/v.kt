package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraDevice

/**
 * Stand-in for CameraX's short-named camera device compat (CameraX is not served here; the camera
 * is a device): [b] and [b_2] pass a camera device's states on to the callback [b.a] / [b_2.a].
 */
class v {
    class b(@JvmField val a: CameraDevice.StateCallback)

    class b_2(@JvmField val a: CameraDevice.StateCallback)
}
