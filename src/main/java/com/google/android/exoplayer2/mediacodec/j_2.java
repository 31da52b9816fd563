package com.google.android.exoplayer2.mediacodec;

/**
 * The app's short-named helper in the media package: {@link #l} rethrows a checked exception that
 * cannot happen as an unchecked one.
 */
public final class j_2 {
    private j_2() {
    }

    public static Object l(Throwable e) {
        throw new IllegalStateException(e);
    }
}
