package com.google.crypto.tink.util;

/** Stand-in for Tink's short-named byte string: {@link #a} copies the given bytes. */
public final class a_2 {
    private final byte[] data;

    private a_2(byte[] data) {
        this.data = data;
    }

    public static a_2 a(byte[] data) {
        return new a_2(data.clone());
    }

    public byte[] toByteArray() {
        return data.clone();
    }
}
