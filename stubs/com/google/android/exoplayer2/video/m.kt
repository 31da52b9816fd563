package com.google.android.exoplayer2.video

/** Stand-in for ExoPlayer 2's short-named video size (its core module is not in the build). */
data class m(val width: Int, val height: Int)
