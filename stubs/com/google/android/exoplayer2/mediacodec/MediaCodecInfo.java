package com.google.android.exoplayer2.mediacodec;

/** Stand-in for ExoPlayer's codec description (ExoPlayer 2's core is not in the build): the codec's name {@link #a}. */
public final class MediaCodecInfo {
    public final String a;

    public MediaCodecInfo(String name) {
        this.a = name;
    }
}
