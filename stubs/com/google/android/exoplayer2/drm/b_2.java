package com.google.android.exoplayer2.drm;

/**
 * Stand-in for ExoPlayer 2's short-named DRM session manager (its core module is not in the
 * build): only its session reference {@link b_3}, which {@link b_3#release} lets go of.
 */
public interface b_2 {
    interface b_3 {
        void release();
    }
}
