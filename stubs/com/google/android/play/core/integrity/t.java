package com.google.android.play.core.integrity;

/** Stand-in for the Play Integrity library's short-named component scope, one instance {@link #a}. */
public final class t {
    public static final t a = new t();

    private t() {
    }
}
