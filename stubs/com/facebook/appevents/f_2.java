package com.facebook.appevents;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ScheduledFuture;

/**
 * Stand-in for the Facebook SDK's short-named app-event queue (the served SDK has other names):
 * {@link #a} its log tag, {@link #c} the store of queued events by access token and app
 * ({@link Store#e} their keys), {@link #e} the pending timer flush, {@link #d} flushes. Nothing is
 * sent here (there is no events server); each flush's reason is recorded in {@link #flushes}.
 */
public final class f_2 {
    public static final String a = "f_2";

    public static final Store c = new Store();

    public static volatile ScheduledFuture<?> e;

    public static final List<FlushReason> flushes = new ArrayList<>();

    private f_2() {
    }

    public static synchronized void d(FlushReason reason) {
        flushes.add(reason);
    }

    public static final class Store {
        public final Set<AccessTokenAppIdPair> pairs = new CopyOnWriteArraySet<>();

        public Set<AccessTokenAppIdPair> e() {
            return new HashSet<>(pairs);
        }
    }
}
