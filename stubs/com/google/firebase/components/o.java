package com.google.firebase.components;

import com.google.firebase.inject.b_2;

/**
 * Stand-in for Firebase's optional provider (short name {@code o}; Firebase is not served here):
 * until a delegate is provided {@code b} holds the marker {@link #d} and {@code a} the handler
 * waiting for it.
 */
public class o<T> implements b_2<T> {
    public static final Object d = new Object();

    /** A handler told of the delegate once it is provided. */
    public interface Handler<T> {
        void j(b_2<T> provider);
    }

    public Handler<T> a;
    public Object b = d;

    public o(Handler<T> handler) {
        this.a = handler;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object delegate = b;
        return delegate == d || delegate == null ? null : ((b_2<T>) delegate).get();
    }
}
