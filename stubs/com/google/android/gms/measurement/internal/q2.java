package com.google.android.gms.measurement.internal;

/** Stand-in for Play services measurement's short-named the session service (the SDK is not served here). */
public class q2 {
}
