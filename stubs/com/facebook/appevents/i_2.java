package com.facebook.appevents;

/**
 * Stand-in for the Facebook SDK's short-named logger implementation: {@link #c} is its companion,
 * whose {@link a_2#b} gives the flush behaviour ({@code AUTO} unless set).
 */
public final class i_2 {
    public static final a_2 c = new a_2();

    private i_2() {
    }

    public static final class a_2 {
        public static volatile AppEventsLogger.FlushBehavior flushBehavior = AppEventsLogger.FlushBehavior.AUTO;

        public static AppEventsLogger.FlushBehavior b() {
            return flushBehavior;
        }
    }
}
