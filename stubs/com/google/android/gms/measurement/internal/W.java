package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Play services measurement's short-named storage (the SDK is not served here): its
 * settings live in the app's shared preferences; {@link #E} checks the holder was created.
 */
public class W {
    private final v0 holder;

    public W(v0 holder) {
        this.holder = holder;
    }

    public void E() {
        v0.d(holder.a);
    }

    public SharedPreferences N() {
        return holder.a.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }
}
