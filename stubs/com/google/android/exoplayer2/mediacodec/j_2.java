package com.google.android.exoplayer2.mediacodec;

/**
 * Stand-in for the media library's short-named helper class j_2 that the app calls; the served
 * library has no class of that name. Only the member called is here.
 */
public final class j_2 {
    private j_2() {
    }

    /** Rethrows a checked exception that cannot happen as an unchecked one; never returns. */
    public static Object l(Throwable e) {
        throw new IllegalStateException(e);
    }
}
