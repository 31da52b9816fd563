package androidx.media3.exoplayer.drm

import java.util.UUID

/**
 * Stand-in for media3's short-named media DRM (media3 is not served here): a [c_2] gives the DRM
 * of a scheme.
 */
interface g_2 {
    fun interface c_2 {
        fun d(uuid: UUID): g_2
    }
}
