package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services measurement's short-named service client (the SDK is not served here):
 * conditional properties wait in {@link #queue} until a service {@link #e} is connected, and
 * {@link #V} hands them to it.
 */
public class D1 {
    public final Object b;
    public D e;
    public final List<zzac> queue = new ArrayList<>();
    public long lastActivity;

    public D1(v0 holder) {
        this.b = holder;
    }

    /** Whether a service is connected. */
    public boolean S() {
        return e != null;
    }

    public N zzj() {
        return ((v0) b).i;
    }

    public void E() {
        v0.d(((v0) b).a);
    }

    /** Restarts the idle timer. */
    public void W() {
        lastActivity = System.currentTimeMillis();
    }

    /** Sends what waits in the queue to the connected service. */
    public void V() {
        if (e != null) {
            e.properties.addAll(queue);
            queue.clear();
        }
    }

    public void L(zzac property) {
        queue.add(property);
        V();
    }

    /** Hands the stored consent settings to the service, or drops the connection to reconnect. */
    public void P(boolean reconnect) {
        if (reconnect) {
            e = null;
        } else if (e != null) {
            e.consent = ((v0) b).h.N().getString("dma_consent_settings", null);
        }
    }
}
