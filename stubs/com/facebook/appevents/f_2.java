package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * Stand-in for the Facebook SDK's short-named app-event queue (the served SDK has other names):
 * {@link #e} is the pending timer flush, {@link #d} flushes. Nothing is queued or sent here (there
 * is no events server); each flush's reason is recorded in {@link #flushes}.
 */
public final class f_2 {
    public static volatile ScheduledFuture<?> e;

    public static final List<FlushReason> flushes = new ArrayList<>();

    private f_2() {
    }

    public static synchronized void d(FlushReason reason) {
        flushes.add(reason);
    }
}
