package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer 2's DRM used where no scheme is supported: it holds nothing to release. */
public final class DummyExoMediaDrm implements ExoMediaDrm {
    public boolean released;

    @Override
    public void release() {
        released = true;
    }
}
