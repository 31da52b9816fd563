package com.google.crypto.tink.aead;

import com.application.zomato.activities.addplace.TaggedWrapper;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's short-named XChaCha20-Poly1305 key: {@link #a} creates it as Tink's {@link XChaCha20Poly1305Key}. */
public final class x {
    private x() {
    }

    public static Key a(z.a_2 variant, TaggedWrapper keyBytes, Integer idRequirement) throws GeneralSecurityException {
        byte[] bytes = ((com.google.crypto.tink.util.a_2) keyBytes.target).toByteArray();
        return XChaCha20Poly1305Key.create(
                variant.variant, SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get()), idRequirement);
    }
}
