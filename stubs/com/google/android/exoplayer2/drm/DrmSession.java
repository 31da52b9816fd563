package com.google.android.exoplayer2.drm;

/**
 * Stand-in for ExoPlayer 2's DRM session (its core module is not in the build): {@link #g} takes a
 * reference to the session for an event dispatcher, {@link #f} gives one back.
 */
public interface DrmSession {
    void g(DrmSessionEventListener.EventDispatcher eventDispatcher);

    void f(DrmSessionEventListener.EventDispatcher eventDispatcher);
}
