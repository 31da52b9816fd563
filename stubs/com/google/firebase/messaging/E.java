package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Firebase messaging's short-named service connection (the served
 * WithinAppServiceConnection keeps it private): {@link a_2} is one intent waiting for the service,
 * {@link a_2#a}, finished through {@link a_2#b}.
 */
public final class E {
    private E() {
    }

    public static final class a_2 {
        public final Intent a;
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

        public a_2(Intent intent) {
            this.a = intent;
        }
    }
}
