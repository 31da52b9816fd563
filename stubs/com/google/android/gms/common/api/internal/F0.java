package com.google.android.gms.common.api.internal;

/**
 * Stand-in for a short-named internal value of Play services' api (not in the served
 * play-services-base): an object the app stores once in an atomic slot.
 */
public final class F0 {
}
