package com.google.android.gms.measurement.internal;

/** Stand-in for Play services measurement's short-named consent rules. */
public final class zziq {
    private zziq() {
    }

    /** Whether settings from the proposed source may replace those of the stored one. */
    public static boolean h(int proposed, int stored) {
        return proposed <= stored;
    }
}
