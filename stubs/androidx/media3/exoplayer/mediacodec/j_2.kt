package androidx.media3.exoplayer.mediacodec

import androidx.media3.common.Format

/** Stand-in for media3's short-named codec info: [a] the name, [b] the MIME type; [c] whether it decodes a format. */
class j_2(@JvmField val a: String, @JvmField val b: String) {
    fun c(format: Format, isFirstFrame: Boolean): Boolean = format.l == b || format.l?.let(MediaCodecUtil::b) == b
}
