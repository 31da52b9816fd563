package com.google.android.exoplayer2.decoder

/** Stand-in for ExoPlayer 2's decoder counters (its core module is not in the build): frames rendered and dropped. */
class DecoderCounters {
    @JvmField
    var renderedOutputBufferCount = 0

    @JvmField
    var droppedBufferCount = 0
}
