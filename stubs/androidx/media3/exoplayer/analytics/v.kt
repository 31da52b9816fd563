package androidx.media3.exoplayer.analytics

import android.os.SystemClock
import androidx.media3.common.util.l_2

/**
 * Stand-in for media3's short-named default analytics collector (media3 is not served here): [n]
 * is the moment of an event, [s] tells each listener of [f] an event and keeps its flag in
 * [lastEvent].
 */
class v {
    @JvmField
    val f = l_2()

    var lastEvent = 0
        private set

    fun n(): AnalyticsListener.EventTime = AnalyticsListener.EventTime(SystemClock.elapsedRealtime())

    @Suppress("UNCHECKED_CAST")
    fun s(eventTime: AnalyticsListener.EventTime, eventFlag: Int, event: l_2.a_2<AnalyticsListener>) {
        lastEvent = eventFlag
        f.listeners.forEach { event.invoke(it as AnalyticsListener) }
    }
}
