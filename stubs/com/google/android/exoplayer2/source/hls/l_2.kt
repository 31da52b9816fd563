package com.google.android.exoplayer2.source.hls

/**
 * Stand-in for ExoPlayer's short-named HLS sample stream wrapper (ExoPlayer 2's core is not in
 * the build): [B] (the flag) says its tracks have ended; [B] (the call) releases it, once, and
 * counts it prepared when its tracks had ended; [a_2] is the callback it reports to.
 */
class l_2 {
    var B = false
    var isReleased = false
        private set
    var isPrepared = false
        private set

    fun B() {
        if (B) isPrepared = true
        isReleased = true
    }

    interface a_2
}
