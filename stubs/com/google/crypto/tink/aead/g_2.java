package com.google.crypto.tink.aead;

import java.security.GeneralSecurityException;

/**
 * Stand-in for Tink's short-named AES-EAX parameters, built as Tink's {@link AesEaxParameters}
 * (which checks the sizes); {@link a_2} is its variant.
 */
public final class g_2 {
    final AesEaxParameters parameters;

    public g_2(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, a_2 variant) throws GeneralSecurityException {
        parameters = AesEaxParameters.builder()
                .setKeySizeBytes(keySizeBytes)
                .setIvSizeBytes(ivSizeBytes)
                .setTagSizeBytes(tagSizeBytes)
                .setVariant(variant.variant)
                .build();
    }

    /** The output prefix variant of AES-EAX keys. */
    public static final class a_2 {
        final AesEaxParameters.Variant variant;

        a_2(AesEaxParameters.Variant variant) {
            this.variant = variant;
        }
    }
}
