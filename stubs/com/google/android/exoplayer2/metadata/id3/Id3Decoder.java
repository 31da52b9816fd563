package com.google.android.exoplayer2.metadata.id3;

/**
 * Stand-in for ExoPlayer 2's ID3 decoder (its extractor module is not in the build: it would
 * clash with the stand-in {@code text/cea/Cea708Decoder}): its frame filter {@link a_2}, which
 * {@link #b} asks whether a frame of an ID3 version with the four id characters is decoded.
 */
public final class Id3Decoder {
    private Id3Decoder() {
    }

    public interface a_2 {
        boolean b(int majorVersion, int id0, int id1, int id2, int id3);
    }

    /** The frame filter under its full name: {@link #evaluate} answers the same question as {@link a_2#b}. */
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
