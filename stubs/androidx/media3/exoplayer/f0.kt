package androidx.media3.exoplayer

import androidx.media3.exoplayer.drm.DrmSessionEventListener

/**
 * Stand-in for media3's short-named media source list (media3 is not served by the registries
 * here): its listener [h] hears the DRM events that the forwarder [a] of each source passes on.
 */
class f0(@JvmField val h: DrmSessionEventListener) {
    class a(@JvmField val `this$0`: f0)
}
