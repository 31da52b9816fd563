package com.google.android.gms.measurement.internal;

/** Stand-in for Play services measurement's short-named screen: name, class and id. */
public class y1 {
    public final String a;
    public final String b;
    public final long c;

    public y1(String name, String className, long id) {
        this.a = name;
        this.b = className;
        this.c = id;
    }
}
