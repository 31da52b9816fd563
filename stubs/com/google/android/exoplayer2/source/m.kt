package com.google.android.exoplayer2.source

/** Stand-in for ExoPlayer's short-named load event info (not served): the uri loaded and bytes read. */
class m(val uri: String, val bytesLoaded: Long)
