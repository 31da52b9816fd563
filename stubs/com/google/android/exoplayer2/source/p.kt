package com.google.android.exoplayer2.source

/** Stand-in for ExoPlayer's short-named media load data (not served): the track type loaded. */
class p(val trackType: Int)
