package androidx.camera.camera2.internal.compat

import android.view.Surface

/**
 * Stand-in for CameraX's short-named output configuration compat (CameraX is not served here; the
 * camera is a device): [a_2] holds the output's surface [a_2.b].
 */
class D {
    class a_2(@JvmField val b: Surface?)
}
