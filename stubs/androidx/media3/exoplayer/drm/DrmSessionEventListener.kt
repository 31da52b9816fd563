package androidx.media3.exoplayer.drm

import androidx.media3.exoplayer.source.MediaSource

/**
 * Stand-in for media3's DRM session listener (media3 is not served by the registries here); its
 * [EventDispatcher] holds the window [EventDispatcher.a] and period [EventDispatcher.b] the events
 * are for.
 */
interface DrmSessionEventListener {
    fun onDrmSessionAcquired(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, state: Int)

    /** The session's keys were removed; like media3's listener events, ignored unless overridden. */
    fun f(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?) {}
    fun onDrmSessionManagerError(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, error: Exception) {}

    class EventDispatcher(@JvmField val a: Int, @JvmField val b: MediaSource.MediaPeriodId?)
}
