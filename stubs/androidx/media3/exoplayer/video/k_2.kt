package androidx.media3.exoplayer.video

import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DecoderCounters

/**
 * Stand-in for media3's short-named video renderer listener (media3 is not served here): [C0]
 * hears that the video decoder was disabled, with its counters, and [B3] that it was enabled,
 * [onVideoSizeChanged] a new frame size and [t] the name of a released decoder; [a_2] passes
 * events to [a_2.b].
 */
interface k_2 {
    fun C0(counters: DecoderCounters)

    fun B3(counters: DecoderCounters)

    fun onVideoSizeChanged(videoSize: VideoSize)

    fun t(decoderName: String)

    class a_2(@JvmField val b: k_2)
}
