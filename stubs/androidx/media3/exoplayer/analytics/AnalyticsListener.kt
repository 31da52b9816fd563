package androidx.media3.exoplayer.analytics

import androidx.media3.common.PlaybackException

/**
 * Stand-in for media3's analytics listener (media3 is not served by the registries here): an
 * [EventTime] is the moment an event is reported at; [B] hears a player error, [onPlayerReleased]
 * the player's release.
 */
interface AnalyticsListener {
    class EventTime(@JvmField val a: Long)

    /** A player error at [eventTime]; a listener that doesn't care takes no action. */
    fun B(eventTime: EventTime?, error: PlaybackException?) {}

    fun onPlayerReleased(eventTime: EventTime) {}
}
