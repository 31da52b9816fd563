package com.google.android.gms.measurement.internal;

/**
 * Stand-in for Play services measurement's short-named measurement front (the SDK is not served
 * here): {@link #b} is its holder; {@link #E} and {@link #I} check the holder was created.
 */
public class T0 {
    public final Object b;

    public T0(v0 holder) {
        this.b = holder;
    }

    public void E() {
        v0.d(((v0) b).a);
    }

    public void I() {
        v0.b(((v0) b).o());
    }

    public N zzj() {
        return ((v0) b).i;
    }

    public W C() {
        return ((v0) b).h;
    }
}
