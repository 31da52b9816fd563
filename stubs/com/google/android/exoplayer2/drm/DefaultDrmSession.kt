package com.google.android.exoplayer2.drm

/**
 * Stand-in for ExoPlayer 2's DRM session (its core is not in the build): [f] ends a provisioning,
 * which opens the session, or fails it with the error given.
 */
class DefaultDrmSession {
    var isOpened = false
        private set
    var error: Exception? = null
        private set

    fun f(provisionError: Exception?) {
        error = provisionError
        isOpened = provisionError == null
    }
}
