package androidx.media3.extractor

/**
 * Stand-in for media3's seek map (short name `u`; media3 is not served here): [f] is the
 * duration in microseconds, [d] whether the media can be sought.
 */
interface u {
    fun f(): Long
    fun d(): Boolean

    /** A seek map of a stream that can't be sought, of duration [durationUs]. */
    class b_2(private val durationUs: Long) : u {
        override fun f(): Long = durationUs
        override fun d(): Boolean = false
    }
}
