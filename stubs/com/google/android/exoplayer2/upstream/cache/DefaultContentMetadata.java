package com.google.android.exoplayer2.upstream.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for ExoPlayer's default content metadata (ExoPlayer 2's datasource is not in the build): the values by name, {@link #b}. */
public final class DefaultContentMetadata implements ContentMetadata {
    public final Map<String, byte[]> b;

    public DefaultContentMetadata(Map<String, byte[]> values) {
        this.b = Collections.unmodifiableMap(new HashMap<>(values));
    }

    @Override
    public byte[] get(String key, byte[] defaultValue) {
        byte[] value = b.get(key);
        return value != null ? value.clone() : defaultValue;
    }
}
