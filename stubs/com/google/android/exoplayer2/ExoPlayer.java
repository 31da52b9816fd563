package com.google.android.exoplayer2;

/**
 * Stands in for ExoPlayer 2's player interface (exoplayer-core, which clashes with the ExoPlayer 2
 * stand-ins here): the served {@link Player} with its volume and playback calls.
 */
public interface ExoPlayer extends Player {
}
