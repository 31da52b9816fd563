package com.facebook.appevents;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Facebook SDK's short-named app-event queue (the served SDK has other names):
 * {@link #a} its log tag, {@link #c} the store of queued events by access token and app
 * ({@link Store#e} their keys), {@link #e} the pending timer flush, {@link #d} flushes. Nothing is
 * sent here (there is no events server); each flush's reason is recorded in {@link #flushes}.
 * {@link Store#d} gives a pair's queue, {@link Store#c} counts the queued events; past {@link #b}
 * a flush runs at once, else {@link #f} runs on {@link #d} after a delay.
 */
public final class f_2 {
    public static final String a = "f_2";

    public static final Store c = new Store();

    public static volatile ScheduledFuture<?> e;

    /** Past this many stored events, a flush runs at once. */
    public static final int b = 100;

    /** Runs the timer flushes. */
    public static final ScheduledExecutorService d = Executors.newSingleThreadScheduledExecutor();

    /** The timer flush: it clears {@link #e} and flushes. */
    public static final Runnable f = () -> {
        e = null;
        d(FlushReason.TIMER);
    };

    public static final List<FlushReason> flushes = new ArrayList<>();

    private f_2() {
    }

    public static synchronized void d(FlushReason reason) {
        flushes.add(reason);
    }

    public static final class Store {
        public final Set<AccessTokenAppIdPair> pairs = new CopyOnWriteArraySet<>();

        private final Map<AccessTokenAppIdPair, Events> events = new ConcurrentHashMap<>();

        public Set<AccessTokenAppIdPair> e() {
            return new HashSet<>(pairs);
        }

        /** The events queued for a pair, a new queue for a new pair. */
        public Events d(AccessTokenAppIdPair pair) {
            pairs.add(pair);
            return events.computeIfAbsent(pair, key -> new Events());
        }

        /** How many events are queued in all. */
        public int c() {
            int count = 0;
            for (Events queue : events.values()) {
                count += queue.list.size();
            }
            return count;
        }
    }

    /** One pair's queued events. */
    public static final class Events {
        public final List<AppEvent> list = new ArrayList<>();

        public synchronized void a(AppEvent event) {
            list.add(event);
        }
    }
}
