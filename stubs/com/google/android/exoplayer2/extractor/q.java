package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Stand-in for ExoPlayer 2's short-named sample sink (its extractor module is not in the build):
 * {@link #a} takes a byte count and the array the bytes are read from.
 */
public interface q {
    void a(int length, ParsableByteArray data);
}
