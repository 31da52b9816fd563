package com.google.android.gms.measurement.internal;

import java.io.IOException;
import java.util.Map;

/** Stand-in for Play services measurement's short-named network answer listener (not served here). */
public interface T {
    void d(String url, int status, IOException error, byte[] body, Map<?, ?> headers);
}
