package com.google.android.exoplayer2.drm;

/**
 * Stand-in for ExoPlayer 2's media DRM (its core module is not in the build): a DRM a
 * {@link Provider} hands out for a scheme, released when no longer used.
 */
public interface ExoMediaDrm {
    void release();

    interface Provider {
        ExoMediaDrm acquireExoMediaDrm(java.util.UUID uuid);
    }
}
