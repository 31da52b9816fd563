package com.google.android.exoplayer2.offline

/** Stand-in for ExoPlayer's short-named progressive downloader (its offline module is not served here): [e] is the listener told of its progress. */
class i_2 {
    @JvmField
    var e: Any? = null
}
