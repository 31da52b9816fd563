package androidx.camera.camera2.internal

import android.os.Bundle
import androidx.media3.common.StreamKey
import androidx.media3.common.e_2
import androidx.media3.common.util.l_2
import androidx.media3.exoplayer.analytics.AnalyticsListener

/**
 * Rebuilds the stream keys that a media item's local configuration lists (kind 10); kind 16 tells
 * an analytics listener that the player was released at [eventTime].
 */
class C(@JvmField val kind: Int, private val eventTime: AnalyticsListener.EventTime? = null) :
    e_2.a_2<e_2>, l_2.a_2<AnalyticsListener> {
    constructor(eventTime: AnalyticsListener.EventTime, kind: Int) : this(kind, eventTime)

    override fun a(bundle: Bundle): e_2 =
        StreamKey(bundle.getInt(StreamKey.PERIOD), bundle.getInt(StreamKey.GROUP), bundle.getInt(StreamKey.STREAM))

    override fun invoke(listener: AnalyticsListener) {
        eventTime?.let { listener.onPlayerReleased(it) }
    }
}
