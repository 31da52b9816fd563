package androidx.camera.view

import androidx.camera.lifecycle.c_2

/**
 * Stand-in for CameraX's short-named camera controller (CameraX is not served here; the camera is
 * a device): once it has its provider [i], [d] starts the camera ([started]) and then runs the
 * restore step it is given.
 */
class d_2 {
    @JvmField
    var i: c_2? = null

    var started = false
        private set

    fun d(restoreState: Runnable?) {
        if (i == null) return
        started = true
        restoreState?.run()
    }
}
