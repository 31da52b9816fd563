package androidx.media3.exoplayer.analytics

/**
 * Stand-in for media3's short-named playback-stats listener (media3 is not served here): [a_2] is
 * the moment an event is reported at, [M] hears a reset, [q] a change it reports at that moment.
 */
interface b_2 {
    /** Hears that playback stats were reset at [eventTime]. */
    fun M(eventTime: a_2) = Unit

    fun q(eventTime: a_2) = Unit

    fun d(eventTime: a_2) = Unit

    fun D(eventTime: a_2?) = Unit

    class a_2(@JvmField val a: Long)
}
