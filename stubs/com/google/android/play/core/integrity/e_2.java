package com.google.android.play.core.integrity;

import com.google.android.play.integrity.internal.h_2;

/**
 * Stand-in for the Play Integrity library's short-named provider of the service it binds to: the
 * package of the store app that answers integrity requests.
 */
public final class e_2 implements h_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }

    @Override
    public Object a() {
        return "com.android.vending";
    }
}
