package com.google.android.exoplayer2.source;

/**
 * Stand-in for ExoPlayer 2's short-named sample queue (its core module is not in the build): only
 * the metadata {@link b_2} it shares between samples, holding the DRM session reference {@link b_2#b}
 * that is released when the metadata is dropped.
 */
public final class B {
    private B() {
    }

    public static final class b_2 {
        public final com.google.android.exoplayer2.drm.b_2.b_3 b;

        public b_2(com.google.android.exoplayer2.drm.b_2.b_3 b) {
            this.b = b;
        }
    }
}
