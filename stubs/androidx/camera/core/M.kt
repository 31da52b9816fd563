package androidx.camera.core

import android.util.Log

/**
 * Stand-in for CameraX's short-named logger (CameraX is not served here): [a] logs [tag]; [f] tells
 * whether [level] is logged for a tag that [g] cuts to the platform's 23 characters.
 */
object M {
    @JvmStatic
    fun a(tag: String) {
        Log.d(tag, "surface released")
    }

    @JvmStatic
    fun f(level: Int, tag: String): Boolean = Log.isLoggable(tag, level)

    @JvmStatic
    fun g(tag: String): String = tag.take(23)
}
