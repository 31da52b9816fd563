package androidx.media3.exoplayer.audio

/** Stand-in for media3's short-named audio capabilities (media3 is not served here): the encodings and channel count the output takes. */
data class a_2(val supportedEncodings: List<Int> = emptyList(), val maxChannelCount: Int = 2)
