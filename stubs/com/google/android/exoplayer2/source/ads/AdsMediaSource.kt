package com.google.android.exoplayer2.source.ads

/**
 * Stand-in for ExoPlayer's ads media source (ExoPlayer 2's core is not in the build): the source
 * and its short-named ad-load listener [c_2], which the app's runnable is made with.
 */
class AdsMediaSource {
    interface c_2
}
