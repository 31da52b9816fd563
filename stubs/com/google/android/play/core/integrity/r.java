package com.google.android.play.core.integrity;

import com.google.android.play.integrity.internal.h_2;

/**
 * Stand-in for the Play Integrity library's short-named request provider: a request works in the
 * context its context provider gives.
 */
public final class r implements h_2 {
    private final h_2 context;

    public r(h_2 context, t component) {
        this.context = context;
    }

    @Override
    public Object a() {
        return context.a();
    }
}
