package androidx.media3.common

/** Stand-in for media3's playback error (media3 is not served by the registries here). */
class PlaybackException(message: String?) : Exception(message)
