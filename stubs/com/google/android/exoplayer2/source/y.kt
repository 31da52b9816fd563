package com.google.android.exoplayer2.source

/**
 * Stand-in for ExoPlayer's short-named media period (ExoPlayer 2's core is not in the build):
 * [y] finishes its preparation, which it reports to [onPrepared] once.
 */
class y(private val onPrepared: Runnable) {
    var isPrepared = false
        private set

    fun y() {
        if (isPrepared) return
        isPrepared = true
        onPrepared.run()
    }
}
