package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * Stand-in for Firebase messaging's short-named shared preferences queue (the served
 * SharedPreferencesQueue keeps these private): its preferences {@link #a}, the key it is saved
 * under {@link #b}, the separator after each item {@link #c} and the items {@link #d}.
 */
public final class u {
    public final SharedPreferences a;
    public final String b;
    public final String c;
    public final ArrayDeque<String> d = new ArrayDeque<>();

    public u(SharedPreferences preferences, String queueName, String itemSeparator) {
        this.a = preferences;
        this.b = queueName;
        this.c = itemSeparator;
    }
}
