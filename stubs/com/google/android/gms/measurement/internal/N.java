package com.google.android.gms.measurement.internal;

/** Stand-in for Play services measurement's short-named the log component (the SDK is not served here). */
public class N {
}
