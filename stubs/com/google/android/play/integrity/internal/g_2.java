package com.google.android.play.integrity.internal;

/**
 * Stand-in for the Play Integrity library's short-named double-check provider: {@link #b} wraps a
 * provider so that its value is made once and then kept.
 */
public final class g_2 implements h_2 {
    private static final Object UNSET = new Object();
    private volatile h_2 provider;
    private volatile Object instance = UNSET;

    private g_2(h_2 provider) {
        this.provider = provider;
    }

    public static h_2 b(h_2 provider) {
        return provider instanceof g_2 ? provider : new g_2(provider);
    }

    @Override
    public Object a() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.a();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
