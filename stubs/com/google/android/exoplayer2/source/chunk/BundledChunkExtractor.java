package com.google.android.exoplayer2.source.chunk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;

/** Stand-in for ExoPlayer's chunk extractor over one {@link Extractor} (ExoPlayer 2's core is not in the build). */
public final class BundledChunkExtractor implements ChunkExtractor {
    public final Extractor extractor;
    public final int primaryTrackType;
    public final Format primaryTrackFormat;

    public BundledChunkExtractor(Extractor extractor, int primaryTrackType, Format primaryTrackFormat) {
        this.extractor = extractor;
        this.primaryTrackType = primaryTrackType;
        this.primaryTrackFormat = primaryTrackFormat;
    }
}
