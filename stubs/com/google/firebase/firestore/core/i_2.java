package com.google.firebase.firestore.core;

import android.content.Context;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.auth.c_2;

/**
 * Stand-in for Firestore's short-named client (Firestore is not served here): {@link #a} readies
 * it for a user with its settings; {@link #f} is its sync engine once one is set; nothing is fetched.
 */
public final class i_2 {
    public c_2 user;
    public FirebaseFirestoreSettings settings;
    public SyncEngine f;

    public void a(Context context, c_2 user, FirebaseFirestoreSettings settings) {
        this.user = user;
        if (f != null) f.m_3 = user;
        this.settings = settings;
    }
}
