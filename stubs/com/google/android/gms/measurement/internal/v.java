package com.google.android.gms.measurement.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services measurement's short-named settings (the SDK is not served here):
 * {@link #K} gives a flag's value set for an app id, else the flag's default.
 */
public class v {
    public final Map<String, Object> values = new HashMap<>();

    public Object K(String appId, t flag) {
        String key = appId + "/" + flag.name;
        return values.containsKey(key) ? values.get(key) : flag.defaultValue;
    }
}
