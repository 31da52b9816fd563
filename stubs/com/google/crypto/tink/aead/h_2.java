package com.google.crypto.tink.aead;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's short-named AES-EAX serialization: {@link #a} maps an output prefix type to the variant. */
public final class h_2 {
    private h_2() {
    }

    public static g_2.a_2 a(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return new g_2.a_2(AesEaxParameters.Variant.TINK);
            case CRUNCHY:
            case LEGACY:
                return new g_2.a_2(AesEaxParameters.Variant.CRUNCHY);
            case RAW:
                return new g_2.a_2(AesEaxParameters.Variant.NO_PREFIX);
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
        }
    }
}
