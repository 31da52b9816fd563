package androidx.media3.exoplayer

import androidx.media3.common.Tracks

/** Stand-in for media3's short-named player implementation: [i] is its playback info, whose [PlaybackInfo.d] are the tracks. */
class g0 {
    @JvmField
    var i = PlaybackInfo()

    class PlaybackInfo(@JvmField val d: Tracks = Tracks())
}
