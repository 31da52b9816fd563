package com.google.android.exoplayer2

/** Stand-in for ExoPlayer's short-named player implementation (its core module is not served here): the error [F] it stopped on. */
class y(@JvmField val F: PlaybackException)
