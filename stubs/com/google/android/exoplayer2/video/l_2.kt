package com.google.android.exoplayer2.video

import com.google.android.exoplayer2.decoder.DecoderCounters

/**
 * Stand-in for ExoPlayer 2's short-named video renderer listener (its core module is not in the
 * build): [a] hears a new video size, [onVideoDisabled] the decoder counters when video is
 * disabled; [a_2] is its event dispatcher, holding the listener [a_2.b].
 */
interface l_2 {
    fun a(videoSize: m)

    fun onVideoDisabled(counters: DecoderCounters)

    class a_2(@JvmField val b: l_2)
}
