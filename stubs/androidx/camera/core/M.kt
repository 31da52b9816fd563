package androidx.camera.core

import android.util.Log

/** Stand-in for CameraX's short-named logger (CameraX is not served here): [a] logs [tag]. */
object M {
    @JvmStatic
    fun a(tag: String) {
        Log.d(tag, "surface released")
    }
}
