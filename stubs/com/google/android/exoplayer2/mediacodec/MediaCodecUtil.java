package com.google.android.exoplayer2.mediacodec;

/** Stand-in for ExoPlayer's codec helper (ExoPlayer 2's core is not in the build): {@link f_2} scores a codec. */
public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    public interface f_2<T> {
        int d(T codec);
    }
}
