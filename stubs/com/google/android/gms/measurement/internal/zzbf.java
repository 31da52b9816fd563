package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/** Stand-in for Play services measurement's short-named event: name, parameters, origin, time. */
public class zzbf {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public zzbf(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
