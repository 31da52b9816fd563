package androidx.media3.exoplayer.offline

/** Stand-in for media3's short-named progressive downloader (media3 is not served here): [e] is the listener told of its progress. */
class h_2 {
    @JvmField
    var e: Any? = null
}
