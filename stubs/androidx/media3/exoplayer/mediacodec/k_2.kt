package androidx.media3.exoplayer.mediacodec

/** Stand-in for media3's short-named codec selector (media3 is not served here). */
fun interface k_2 {
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    fun c(mimeType: String, requiresSecureDecoder: Boolean, requiresTunnelingDecoder: Boolean): List<MediaCodecInfo>
}
