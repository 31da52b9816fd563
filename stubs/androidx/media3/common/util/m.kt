package androidx.media3.common.util

import android.util.Log

/**
 * Stand-in for media3's short-named log (media3 is not served here): [d] logs a DRM fallback, [i]
 * a focus change the audio focus manager doesn't know.
 */
object m {
    @JvmStatic
    fun d() {
        Log.w("FrameworkMediaDrm", "Failed to instantiate a framework media DRM; using a dummy")
    }

    @JvmStatic
    fun i() {
        Log.w("AudioFocusManager", "Unknown focus change type")
    }
}
