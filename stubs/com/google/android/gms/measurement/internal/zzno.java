package com.google.android.gms.measurement.internal;

/** Stand-in for Play services measurement's short-named user property. */
public class zzno {
    public final long timestamp;
    public final String name;
    public final String origin;
    public final Object value;

    public zzno(long timestamp, String name, String origin, Object value) {
        this.timestamp = timestamp;
        this.name = name;
        this.origin = origin;
        this.value = value;
    }
}
