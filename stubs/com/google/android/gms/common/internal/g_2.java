package com.google.android.gms.common.internal;

/** Stand-in for Play services' short-named preconditions: {@link #j} refuses a null reference. */
public final class g_2 {
    private g_2() {
    }

    public static <T> T j(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
