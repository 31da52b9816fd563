package androidx.media3.exoplayer.analytics

/**
 * Stand-in for media3's short-named playback-stats listener (media3 is not served here): [a_2] is
 * the moment an event is reported at.
 */
interface b_2 {
    class a_2(@JvmField val a: Long)
}
