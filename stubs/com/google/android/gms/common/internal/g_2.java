package com.google.android.gms.common.internal;

/** Stand-in for Play services' short-named preconditions: {@link #j} refuses a null reference, {@link #f} an empty string. */
public final class g_2 {
    private g_2() {
    }

    public static <T> T j(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String f(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }
}
