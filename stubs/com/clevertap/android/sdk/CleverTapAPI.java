package com.clevertap.android.sdk;

/**
 * Stand-in for the analytics SDK's entry class: only its debug level and log levels, which the
 * app's GIF parsing reads.
 */
public class CleverTapAPI {
    /** The SDK's current debug level; INFO until the app changes it. */
    public static int c = LogLevel.INFO.intValue();

    public enum LogLevel {
        OFF(-1), INFO(0), DEBUG(2), VERBOSE(3);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }
}
