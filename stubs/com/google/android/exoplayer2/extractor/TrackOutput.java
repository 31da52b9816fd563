package com.google.android.exoplayer2.extractor;

/** Stand-in for ExoPlayer's track output (ExoPlayer 2's extractor module is not in the build): where an extractor writes one track's samples. */
public interface TrackOutput {
}
