package com.facebook.appevents;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's short-named logger implementation: {@link #c} is its companion,
 * whose {@link a_2#b} gives the flush behaviour ({@code AUTO} unless set); {@link #f} logs an event
 * the SDK raises itself, kept in {@link #logged} (no event leaves the device).
 */
public final class i_2 {
    public static final a_2 c = new a_2();

    public final List<Bundle> logged = Collections.synchronizedList(new ArrayList<>());

    public void f(Bundle parameters, String eventName) {
        Bundle event = new Bundle(parameters);
        event.putString("_eventName", eventName);
        logged.add(event);
    }

    public static final class a_2 {
        public static volatile AppEventsLogger.FlushBehavior flushBehavior = AppEventsLogger.FlushBehavior.AUTO;

        public static AppEventsLogger.FlushBehavior b() {
            return flushBehavior;
        }
    }
}
