package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services measurement's short-named log component (the SDK is not served here):
 * its channels {@link #g} (errors), {@link #m} (warnings) and {@link #o} (debug) keep the lines
 * written to them.
 */
public class N {
    public final Channel g = new Channel();
    public final Channel m = new Channel();
    public final Channel o = new Channel();

    /** One log channel. */
    public static class Channel {
        public final List<String> lines = new ArrayList<>();

        public void a(Object value, String message) {
            lines.add(message + ": " + value);
        }

        public void b(String message) {
            lines.add(message);
        }
    }
}
