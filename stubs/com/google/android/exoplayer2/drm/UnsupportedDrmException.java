package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer 2's failure to open a DRM scheme: 1 unsupported scheme, 2 other error. */
public final class UnsupportedDrmException extends Exception {
    public final int reason;

    public UnsupportedDrmException(int reason, Exception cause) {
        super(cause);
        this.reason = reason;
    }
}
