package androidx.media3.exoplayer.drm

/** Stand-in for media3's short-named DRM session manager (media3 is not served here). */
class a_2 {
    /** A held DRM session, let go by [release]. */
    fun interface b_2 {
        fun release()
    }
}
