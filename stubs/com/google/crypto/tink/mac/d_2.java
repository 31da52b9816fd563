package com.google.crypto.tink.mac;

import java.security.GeneralSecurityException;

/**
 * Stand-in for Tink's short-named AES-CMAC parameters, built as Tink's {@link AesCmacParameters}:
 * {@link a_2} is their builder and {@link b_2} their variant.
 */
public final class d_2 {
    final AesCmacParameters parameters;

    private d_2(AesCmacParameters parameters) {
        this.parameters = parameters;
    }

    /** Key size {@link #a}, tag size {@link #b} and variant {@link #c}; the sizes are checked as they are set. */
    public static final class a_2 {
        public Integer a;
        public Integer b;
        public b_2 c;
        private final AesCmacParameters.Builder builder = AesCmacParameters.builder();

        public a_2 b(int keySizeBytes) throws GeneralSecurityException {
            builder.setKeySizeBytes(keySizeBytes);
            a = keySizeBytes;
            return this;
        }

        public a_2 c(int tagSizeBytes) throws GeneralSecurityException {
            builder.setTagSizeBytes(tagSizeBytes);
            b = tagSizeBytes;
            return this;
        }

        public d_2 a() throws GeneralSecurityException {
            return new d_2(builder.setVariant(c.variant).build());
        }
    }

    /** The output prefix variant of AES-CMAC keys; {@link #e} adds no prefix. */
    public static final class b_2 {
        public static final b_2 e = new b_2(AesCmacParameters.Variant.NO_PREFIX);
        final AesCmacParameters.Variant variant;

        b_2(AesCmacParameters.Variant variant) {
            this.variant = variant;
        }
    }
}
