package com.google.android.gms.measurement.internal;

/**
 * Stand-in for Play services measurement's short-named session service (the SDK is not served
 * here): {@link #L} gives the app id, the package of the holder's context.
 */
public class q2 {
    private final v0 holder;

    public q2(v0 holder) {
        this.holder = holder;
    }

    public String L() {
        return holder.a.getPackageName();
    }
}
