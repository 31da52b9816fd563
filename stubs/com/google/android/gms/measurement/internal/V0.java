package com.google.android.gms.measurement.internal;

import java.util.Comparator;

/**
 * Stand-in for the Play services measurement library's short-named key comparator (the library is
 * not served by the registries here): {@link #a} orders keys alphabetically, case aside.
 */
public final class V0 {
    public static final Comparator<String> a = String.CASE_INSENSITIVE_ORDER;

    private V0() {
    }
}
