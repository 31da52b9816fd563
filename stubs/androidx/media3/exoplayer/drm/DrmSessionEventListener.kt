package androidx.media3.exoplayer.drm

import androidx.media3.exoplayer.source.MediaSource

/**
 * Stand-in for media3's DRM session listener (media3 is not served by the registries here);
 * [EventDispatcher] holds the window index [EventDispatcher.a] and period [EventDispatcher.b] its
 * events are for.
 */
interface DrmSessionEventListener {
    fun onDrmSessionAcquired(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, state: Int)

    fun onDrmSessionManagerError(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, error: Exception) {}

    class EventDispatcher(@JvmField val a: Int, @JvmField val b: MediaSource.MediaPeriodId?)
}
