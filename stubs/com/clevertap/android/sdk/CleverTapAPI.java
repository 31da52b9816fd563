package com.clevertap.android.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's entry class: only its debug level and log levels, which the
 * app's GIF parsing reads, and {@link #f}, the instance of an account (made on first use), which
 * keeps the queue flushes asked of it.
 */
public class CleverTapAPI {
    private static final Map<String, CleverTapAPI> instances = new HashMap<>();

    public final List<String> flushes = new ArrayList<>();

    public static synchronized CleverTapAPI f(Context context, String accountId) {
        if (accountId == null) {
            return null;
        }
        CleverTapAPI instance = instances.get(accountId);
        if (instance == null) {
            instance = new CleverTapAPI();
            instances.put(accountId, instance);
        }
        return instance;
    }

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
