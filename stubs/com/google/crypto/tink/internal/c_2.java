package com.google.crypto.tink.internal;

import com.google.crypto.tink.Key;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's short-named key parser: {@link a_2} turns a serialization into a key. */
public final class c_2 {
    private c_2() {
    }

    public interface a_2 {
        Key g(t serialization) throws GeneralSecurityException;
    }
}
