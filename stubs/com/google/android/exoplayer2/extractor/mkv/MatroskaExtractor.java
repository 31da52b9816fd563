package com.google.android.exoplayer2.extractor.mkv;

import com.google.android.exoplayer2.extractor.Extractor;

/** Stand-in for ExoPlayer's Matroska/WebM extractor (ExoPlayer 2's extractor module is not in the build): its {@link #flags}. */
public final class MatroskaExtractor implements Extractor {
    /** Don't seek to the cues before the first cluster. */
    public static final int FLAG_DISABLE_SEEK_FOR_CUES = 1;

    public final int flags;

    public MatroskaExtractor(int flags) {
        this.flags = flags;
    }
}
