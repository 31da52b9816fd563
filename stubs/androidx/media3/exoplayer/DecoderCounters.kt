package androidx.media3.exoplayer

/** Stand-in for media3's decoder counters (media3 is not served here): the output buffers a decoder rendered. */
class DecoderCounters {
    @JvmField
    var renderedOutputBufferCount = 0
}
