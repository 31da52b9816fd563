package com.google.crypto.tink.mac;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's short-named AES-CMAC serialization: {@link #a} maps an output prefix type to the variant. */
public final class e_2 {
    private e_2() {
    }

    public static d_2.b_2 a(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return new d_2.b_2(AesCmacParameters.Variant.TINK);
            case CRUNCHY:
                return new d_2.b_2(AesCmacParameters.Variant.CRUNCHY);
            case LEGACY:
                return new d_2.b_2(AesCmacParameters.Variant.LEGACY);
            case RAW:
                return d_2.b_2.e;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
        }
    }
}
