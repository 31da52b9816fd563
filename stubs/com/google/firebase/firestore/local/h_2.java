package com.google.firebase.firestore.local;

import com.google.firebase.database.collection.ImmutableSortedSet;

/**
 * Stand-in for Firestore's local view changes (short name {@code h_2}): a target's id ({@code d}),
 * the document keys added ({@code b}) and removed ({@code c}), and whether they came from cache ({@code e}).
 */
public final class h_2 {
    private final int targetId;
    private final boolean fromCache;
    private final ImmutableSortedSet<com.google.firebase.firestore.model.h_2> added;
    private final ImmutableSortedSet<com.google.firebase.firestore.model.h_2> removed;

    public h_2(int targetId, boolean fromCache,
               ImmutableSortedSet<com.google.firebase.firestore.model.h_2> added,
               ImmutableSortedSet<com.google.firebase.firestore.model.h_2> removed) {
        this.targetId = targetId;
        this.fromCache = fromCache;
        this.added = added;
        this.removed = removed;
    }

    public int d() {
        return targetId;
    }

    public boolean e() {
        return fromCache;
    }

    public ImmutableSortedSet<com.google.firebase.firestore.model.h_2> b() {
        return added;
    }

    public ImmutableSortedSet<com.google.firebase.firestore.model.h_2> c() {
        return removed;
    }
}
