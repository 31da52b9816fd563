package com.google.crypto.tink.mac;

import com.application.zomato.activities.addplace.TaggedWrapper;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's short-named AES-CMAC key: {@link a_3} builds it as Tink's {@link AesCmacKey}. */
public final class a_2 {
    private a_2() {
    }

    /** The key's builder: parameters {@link #a}, key bytes {@link #b} (tag 7) and id requirement {@link #c}. */
    public static final class a_3 {
        public d_2 a;
        public TaggedWrapper b;
        public Integer c;

        public Key a() throws GeneralSecurityException {
            if (a == null || b == null) {
                throw new GeneralSecurityException("Cannot build without parameters and/or key material");
            }
            byte[] bytes = ((com.google.crypto.tink.util.a_2) b.target).toByteArray();
            return AesCmacKey.builder()
                    .setParameters(a.parameters)
                    .setAesKeyBytes(SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get()))
                    .setIdRequirement(c)
                    .build();
        }
    }
}
