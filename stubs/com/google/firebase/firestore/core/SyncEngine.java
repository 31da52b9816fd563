package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.c_2;
import com.google.firebase.firestore.local.g_2;
import com.google.firebase.firestore.local.d_2;
import com.google.firebase.firestore.remote.w;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firestore's sync engine (not served here): the signed-in user {@link #m_3}, the
 * waiters for pending writes by batch {@link #k}, the write callbacks by user and batch id
 * {@link #j}, its local store {@link #a_5} and remote store {@link #b}; {@link #h} takes changed
 * documents, kept in {@link #lastChanges}; {@link #g} checks the engine is readied for a user
 * before a method runs.
 */
public final class SyncEngine {
    public c_2 m_3;
    public final Map<Integer, List<TaskCompletionSource<Void>>> k = new HashMap<>();
    public final HashMap<Object, Map<Object, Object>> j = new HashMap<>();
    public final g_2 a_5;
    public final w b;
    public d_2.DocumentMap lastChanges;

    public SyncEngine(c_2 user, g_2 localStore, w remoteStore) {
        this.m_3 = user;
        this.a_5 = localStore;
        this.b = remoteStore;
    }

    public void g(String method) {
        if (m_3 == null) throw new IllegalStateException("Trying to call " + method + " before the client is readied");
    }

    public void h(d_2.DocumentMap changes, Object remoteEvent) {
        lastChanges = changes;
    }
}
