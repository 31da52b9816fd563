package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2's playback error (ExoPlayer 2's core is not in the build): an error of
 * the served {@link PlaybackException} kind; {@link #createForUnexpected} wraps a runtime failure.
 */
public final class ExoPlaybackException extends PlaybackException {
    public static final int TYPE_UNEXPECTED = 2;

    public final int type;

    private ExoPlaybackException(int type, Throwable cause, int errorCode) {
        super("Unexpected runtime error", cause, errorCode);
        this.type = type;
    }

    public static ExoPlaybackException createForUnexpected(RuntimeException cause, int errorCode) {
        return new ExoPlaybackException(TYPE_UNEXPECTED, cause, errorCode);
    }
}
