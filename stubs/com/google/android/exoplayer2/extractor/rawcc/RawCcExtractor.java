package com.google.android.exoplayer2.extractor.rawcc;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;

/** Stand-in for ExoPlayer's raw closed caption extractor (no served ExoPlayer has it): the caption {@link #format}. */
public final class RawCcExtractor implements Extractor {
    public final Format format;

    public RawCcExtractor(Format format) {
        this.format = format;
    }
}
