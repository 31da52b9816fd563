package com.google.android.play.core.integrity;

import com.google.android.play.integrity.internal.h_2;

/** Stand-in for the Play Integrity library's short-named front: it hands on its manager. */
public final class d_2 implements h_2 {
    private final h_2 manager;

    public d_2(h_2 manager) {
        this.manager = manager;
    }

    @Override
    public Object a() {
        return manager.a();
    }
}
