package androidx.media3.exoplayer.video

import androidx.media3.common.Format
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.f_2

/**
 * Stand-in for media3's short-named video renderer listener (media3 is not served here): [C0]
 * hears that the video decoder was disabled, with its counters, [B3] that it was enabled, [x3]
 * that the video input format changed, [onVideoSizeChanged] a new frame size and [t] the name of a
 * released decoder; [a_2] passes events to [a_2.b].
 */
interface k_2 {
    fun C0(counters: DecoderCounters)

    fun B3(counters: DecoderCounters)

    fun onVideoSizeChanged(videoSize: VideoSize)

    fun t(decoderName: String)

    fun x3(format: Format?, evaluation: f_2?)

    class a_2(@JvmField val b: k_2)
}
