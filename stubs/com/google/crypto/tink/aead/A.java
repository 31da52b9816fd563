package com.google.crypto.tink.aead;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's short-named XChaCha20-Poly1305 serialization: {@link #a} maps an output prefix type to the variant. */
public final class A {
    private A() {
    }

    public static z.a_2 a(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return new z.a_2(XChaCha20Poly1305Parameters.Variant.TINK);
            case CRUNCHY:
            case LEGACY:
                return new z.a_2(XChaCha20Poly1305Parameters.Variant.CRUNCHY);
            case RAW:
                return new z.a_2(XChaCha20Poly1305Parameters.Variant.NO_PREFIX);
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
        }
    }
}
