package com.google.android.exoplayer2.source.ads

/**
 * Stand-in for ExoPlayer's ads media source (ExoPlayer 2's core is not in the build): the source,
 * its [adsLoader], and its short-named ad-load listener [c_2], which the app's runnable is made
 * with and hands to the loader when it starts.
 */
class AdsMediaSource(@JvmField val adsLoader: AdsLoader) {
    interface c_2

    /** Loads the source's ads, telling [listener] of them. */
    fun interface AdsLoader {
        fun start(source: AdsMediaSource, listener: c_2)
    }
}
