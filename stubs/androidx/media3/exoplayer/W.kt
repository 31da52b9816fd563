package androidx.media3.exoplayer

import androidx.media3.exoplayer.source.p

/**
 * Stand-in for media3's short-named player internals (media3 is not served here): its listener [c]
 * hears the queue of media periods and the one being read ([Listener.Mk]).
 */
class W(@JvmField val c: Listener) {
    interface Listener {
        fun Mk(queue: List<p.b_2>, readingPeriodId: p.b_2?)
    }
}
