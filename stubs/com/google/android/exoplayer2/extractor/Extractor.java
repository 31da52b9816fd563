package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer's extractor type (ExoPlayer 2's extractor module is not in the build: it
 * clashes with the text stand-ins here): something that reads one container format into tracks.
 */
public interface Extractor {
}
