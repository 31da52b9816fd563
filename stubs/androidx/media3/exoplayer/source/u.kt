package androidx.media3.exoplayer.source

/**
 * Stand-in for media3's progressive media source (short name `u`): [r] takes the duration,
 * seekability and liveness a period found.
 */
class u {
    var durationUs: Long = -9223372036854775807L
        private set
    var isSeekable = false
        private set
    var isLive = false
        private set

    fun r(durationUs: Long, isSeekable: Boolean, isLive: Boolean) {
        this.durationUs = durationUs
        this.isSeekable = isSeekable
        this.isLive = isLive
    }
}
