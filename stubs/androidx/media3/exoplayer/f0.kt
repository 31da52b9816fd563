package androidx.media3.exoplayer

import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.j_2
import androidx.media3.exoplayer.source.n
import androidx.media3.exoplayer.source.p

/**
 * Stand-in for media3's short-named media source list (media3 is not served by the registries
 * here): its listener [h] hears the DRM and load events that the forwarders [a] and [a_2] of each
 * source pass on.
 */
class f0(@JvmField val h: Listener) {
    interface Listener : DrmSessionEventListener {
        /** A load started. */
        fun k(windowIndex: Int, mediaPeriodId: p.b_2?, loadEventInfo: j_2?, mediaLoadData: n?)

        /** A DRM session was released; like media3's listener events, ignored unless overridden. */
        fun m(windowIndex: Int, mediaPeriodId: p.b_2?) {}
    }

    class a(@JvmField val `this$0`: f0)

    class a_2(@JvmField val `this$0`: f0)
}
