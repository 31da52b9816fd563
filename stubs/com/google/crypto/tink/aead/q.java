package com.google.crypto.tink.aead;

import com.application.zomato.activities.addplace.TaggedWrapper;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's short-named ChaCha20-Poly1305 key: {@link #a} creates it as Tink's {@link ChaCha20Poly1305Key}. */
public final class q {
    private q() {
    }

    public static Key a(ChaCha20Poly1305Parameters.Variant variant, TaggedWrapper keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        byte[] bytes = ((com.google.crypto.tink.util.a_2) keyBytes.target).toByteArray();
        return ChaCha20Poly1305Key.create(variant, SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get()), idRequirement);
    }
}
