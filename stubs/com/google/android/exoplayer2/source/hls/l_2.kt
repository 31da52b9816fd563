package com.google.android.exoplayer2.source.hls

/**
 * Stand-in for ExoPlayer's short-named HLS sample stream wrapper (ExoPlayer 2's core is not in
 * the build): [B] releases it, once.
 */
class l_2 {
    var isReleased = false
        private set

    fun B() {
        isReleased = true
    }
}
