package androidx.media3.exoplayer.source

/** Stand-in for media3's short-named load event info (media3 is not served here): the uri loaded. */
class j_2(val uri: String)
