package com.google.android.gms.measurement.internal;

import android.content.Context;

import com.google.android.gms.common.util.d_2;

/**
 * Stand-in for Play services measurement's component holder under its short name (the measurement
 * SDK is not served by the registries here): it creates its components for a context, and
 * {@link #b} and {@link #d} refuse a component that was not created. {@link #g} is the settings
 * ({@link #f}), {@link #o} the service client, {@link #e} whether measurement is enabled.
 */
public class v0 {
    public final Context a;
    public final v f = new v();
    public final v g = f;
    public final W h = new W(this);
    public final N i = new N();
    public final p0 j = new p0();
    public final q2 l = new q2(this);
    public final d_2 n = new d_2();
    public boolean enabled = true;
    private final D1 client = new D1(this);

    public v0(Context context) {
        this.a = context;
    }

    public boolean e() {
        return enabled;
    }

    public q2 l() {
        return l;
    }

    public D1 o() {
        return client;
    }

    /** Checks that a service was created. */
    public static void b(Object service) {
        if (service == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Checks that a component was created before it is used. */
    public static void d(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
