package com.google.android.gms.common.util;

/** Stand-in for Play services' short-named clock, which the measurement component hands out. */
public class d_2 {
}
