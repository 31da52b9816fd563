package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services measurement's short-named event queue (the SDK is not served here):
 * events wait in it until {@link #E} flushes them; nothing is sent from this host.
 */
public class p0 {
    public final List<String> pending = new ArrayList<>();
    public int flushed;

    public void E() {
        flushed += pending.size();
        pending.clear();
    }
}
