package com.google.android.exoplayer2.source.hls

/**
 * Stand-in for ExoPlayer's short-named HLS media period (ExoPlayer 2's core is not in the build),
 * the callback of its sample stream wrappers: [s] asks its player to go on loading.
 */
class i_2(private val onContinueLoadingRequested: Runnable) : l_2.a_2 {
    fun s() {
        onContinueLoadingRequested.run()
    }
}
