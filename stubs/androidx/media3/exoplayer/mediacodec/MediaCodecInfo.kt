package androidx.media3.exoplayer.mediacodec

/** Stand-in for media3's codec info (media3 is not served here): a decoder's name and type. */
class MediaCodecInfo(@JvmField val name: String, @JvmField val mimeType: String)
