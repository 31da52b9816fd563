package androidx.media3.exoplayer.drm

/** Stand-in for media3's DRM error (media3 is not served here): [a] 1 unsupported, 2 other. */
class UnsupportedDrmException(@JvmField val a: Int, cause: Exception) : Exception(cause)
