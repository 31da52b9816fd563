package com.google.crypto.tink.aead;

/** Stand-in for Tink's short-named XChaCha20-Poly1305 parameters: {@link a_2} is their variant. */
public final class z {
    private z() {
    }

    public static final class a_2 {
        final XChaCha20Poly1305Parameters.Variant variant;

        a_2(XChaCha20Poly1305Parameters.Variant variant) {
            this.variant = variant;
        }
    }
}
