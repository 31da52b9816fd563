package com.google.android.exoplayer2.source.rtsp

/**
 * Stand-in for ExoPlayer's short-named RTSP client (ExoPlayer 2's core is not in the build): the
 * static [n] sends its next keep-alive, which it counts.
 */
class j_2 {
    var keepAlivesSent = 0
        private set

    companion object {
        @JvmStatic
        fun n(client: j_2) {
            client.keepAlivesSent++
        }
    }
}
