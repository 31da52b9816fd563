package com.google.android.exoplayer2.source.dash

/**
 * Stand-in for ExoPlayer's DASH media source (ExoPlayer 2's core and DASH modules are not in the
 * build): [e] starts loading its manifest again; the loads are counted.
 */
class DashMediaSource {
    var manifestLoads = 0
        private set

    fun e() {
        manifestLoads++
    }
}
