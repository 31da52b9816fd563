package com.google.android.gms.measurement.internal;

/**
 * Stand-in for Play services measurement's short-named consent settings: the source {@link #a}
 * that set them (a lower number takes precedence) and their stored form {@link #b},
 * "source:settings".
 */
public final class m {
    /** The source of settings never stored. */
    public static final int UNSET = 100;

    public final int a;
    public final String b;

    public m(int source, String settings) {
        this.a = source;
        this.b = source + ":" + settings;
    }

    /** Reads stored settings; none stored, or unreadable, come from {@link #UNSET}. */
    public static m b(String stored) {
        int colon = stored == null ? -1 : stored.indexOf(':');
        try {
            if (colon > 0) {
                return new m(Integer.parseInt(stored.substring(0, colon)), stored.substring(colon + 1));
            }
        } catch (NumberFormatException ignored) {
        }
        return new m(UNSET, "");
    }
}
