package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.h_2;
import java.util.Objects;

/** Stand-in for Firestore's document reference (short name {@code b_2}): a document key held by a target id. */
public final class b_2 {
    public final h_2 a;
    public final int b;

    public b_2(h_2 key, int targetId) {
        this.a = key;
        this.b = targetId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).a.equals(a) && ((b_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
