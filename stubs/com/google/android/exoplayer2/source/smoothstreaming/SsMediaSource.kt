package com.google.android.exoplayer2.source.smoothstreaming

/**
 * Stand-in for ExoPlayer's SmoothStreaming media source (ExoPlayer 2's core is not in the build):
 * [b] starts loading its manifest again; the loads are counted.
 */
class SsMediaSource {
    var manifestLoads = 0
        private set

    fun b() {
        manifestLoads++
    }
}
