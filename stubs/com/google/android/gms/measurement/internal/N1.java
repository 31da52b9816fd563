package com.google.android.gms.measurement.internal;

/**
 * Stand-in for Play services measurement's short-named service connection (the SDK is not served
 * here): {@link #a} is set while connecting, {@link #c} the client it connects.
 */
public class N1 {
    public boolean a;
    public final D1 c;

    public N1(D1 client) {
        this.c = client;
    }
}
