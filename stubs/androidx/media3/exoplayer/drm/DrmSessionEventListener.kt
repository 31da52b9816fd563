package androidx.media3.exoplayer.drm

import androidx.media3.exoplayer.source.MediaSource

/** Stand-in for media3's DRM session listener (media3 is not served by the registries here). */
interface DrmSessionEventListener {
    fun onDrmSessionAcquired(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, state: Int)
}
