package androidx.media3.common.util

import android.util.Log

/** Stand-in for media3's short-named log (media3 is not served here): [d] logs a DRM fallback. */
object m {
    @JvmStatic
    fun d() {
        Log.w("FrameworkMediaDrm", "Failed to instantiate a framework media DRM; using a dummy")
    }
}
