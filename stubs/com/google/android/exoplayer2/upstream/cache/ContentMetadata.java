package com.google.android.exoplayer2.upstream.cache;

/** Stand-in for ExoPlayer's cached content metadata (ExoPlayer 2's datasource is not in the build): named values of a cached resource. */
public interface ContentMetadata {
    byte[] get(String key, byte[] defaultValue);
}
