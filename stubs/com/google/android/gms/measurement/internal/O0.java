package com.google.android.gms.measurement.internal;

import android.content.Context;

import com.google.android.gms.common.util.d_2;

/** Stand-in for Play services measurement's short-named component accessor (not served here). */
public interface O0 {
    Context zza();

    d_2 zzb();

    N zzj();

    v zzd();

    p0 i();
}
