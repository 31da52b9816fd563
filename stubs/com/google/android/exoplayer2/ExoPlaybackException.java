package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2's playback error (ExoPlayer 2's core is not in the build): an error of
 * the served {@link PlaybackException} kind; {@link #createForUnexpected} wraps a runtime failure,
 * the bundle constructor restores one.
 */
public final class ExoPlaybackException extends PlaybackException {
    public static final int TYPE_UNEXPECTED = 2;

    public final int type;

    private ExoPlaybackException(int type, Throwable cause, int errorCode) {
        super("Unexpected runtime error", cause, errorCode);
        this.type = type;
    }

    /** Restores an error a bundle holds: the served base reads message, cause and code; the type defaults to unexpected. */
    public ExoPlaybackException(android.os.Bundle bundle) {
        super(bundle);
        this.type = bundle.getInt(Integer.toString(FIELD_CUSTOM_ID_BASE + 1, 36), TYPE_UNEXPECTED);
    }

    public static ExoPlaybackException createForUnexpected(RuntimeException cause, int errorCode) {
        return new ExoPlaybackException(TYPE_UNEXPECTED, cause, errorCode);
    }
}
