package androidx.media3.common

/** Stand-in for media3's video size (media3 is not served here): the frame's [width] and [height] in pixels. */
class VideoSize(@JvmField val width: Int, @JvmField val height: Int)
