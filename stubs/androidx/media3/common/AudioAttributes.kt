package androidx.media3.common

/** Stand-in for media3's audio attributes (media3 is not served here): [a] is the content type (1 speech). */
class AudioAttributes(@JvmField val a: Int)
