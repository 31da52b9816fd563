package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Stand-in for Tink's short-named AES-EAX key proto, over Tink's {@link AesEaxKey}: {@link #K}
 * parses it, {@link #I} is its version, {@link #G} its key bytes and {@link #H} its parameters.
 */
public final class i_2 {
    private final AesEaxKey key;

    private i_2(AesEaxKey key) {
        this.key = key;
    }

    public static i_2 K(ExtensionRegistryLite registry, ByteString value) throws InvalidProtocolBufferException {
        return new i_2(AesEaxKey.parseFrom(value, registry));
    }

    public int I() {
        return key.getVersion();
    }

    public ByteString G() {
        return key.getKeyValue();
    }

    public Params H() {
        return new Params(key.getParams().getIvSize());
    }

    /** The key's parameters: {@link #F} is the IV size in bytes. */
    public static final class Params {
        private final int ivSize;

        Params(int ivSize) {
            this.ivSize = ivSize;
        }

        public int F() {
            return ivSize;
        }
    }
}
