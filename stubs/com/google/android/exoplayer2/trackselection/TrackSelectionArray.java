package com.google.android.exoplayer2.trackselection;

/** Stand-in for ExoPlayer's track selection array (ExoPlayer 2's core is not in the build), a type its listeners are told of. */
public final class TrackSelectionArray {
}
