package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer's short-named DRM callback type (ExoPlayer 2's core is not in the build). */
public interface c_2 {
}
