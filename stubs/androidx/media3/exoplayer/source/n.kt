package androidx.media3.exoplayer.source

/** Stand-in for media3's short-named media load data (media3 is not served here): the track type loaded. */
class n(val trackType: Int)
