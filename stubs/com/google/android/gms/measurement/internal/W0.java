package com.google.android.gms.measurement.internal;

import java.util.function.Function;

/**
 * Stand-in for the Play services measurement library's short-named key extractor (the library is
 * not served by the registries here): {@link #a} gives an entry's key, its string form.
 */
public final class W0 {
    public static final Function<Object, String> a = String::valueOf;

    private W0() {
    }
}
