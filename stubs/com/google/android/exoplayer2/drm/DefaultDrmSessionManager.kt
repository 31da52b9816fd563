package com.google.android.exoplayer2.drm

import android.os.Looper
import com.google.android.exoplayer2.Format

/**
 * Stand-in for ExoPlayer 2's DRM session manager (its core module is not in the build): [p_2]
 * counts the prepare calls, [t] is the playback looper, [n] the sessions acquired ahead of use
 * ([d_2]). The device has no DRM scheme, so [d] gives no session for clear content and fails for
 * protected content.
 */
class DefaultDrmSessionManager {
    @JvmField
    var p_2 = 0

    @JvmField
    var t: Looper? = null

    @JvmField
    val n = LinkedHashSet<d_2>()

    fun d(looper: Looper, eventDispatcher: DrmSessionEventListener.EventDispatcher?, format: Format, shouldReleasePreacquired: Boolean): DrmSession? {
        if (format.drmInitData == null) return null
        throw IllegalStateException("No DRM scheme on this device")
    }

    /** A session reference taken ahead of use for [a]; [c] is set once it is released. */
    class d_2(@JvmField val `this$0`: DefaultDrmSessionManager, @JvmField val a: DrmSessionEventListener.EventDispatcher?) {
        @JvmField
        var b: DrmSession? = null

        @JvmField
        var c = false
    }
}
