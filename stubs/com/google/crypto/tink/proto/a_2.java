package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Stand-in for Tink's short-named AES-CMAC key proto, over Tink's {@link AesCmacKey}: {@link #K}
 * parses it, {@link #I} is its version, {@link #G} its key bytes and {@link #H} its parameters.
 */
public final class a_2 {
    private final AesCmacKey key;

    private a_2(AesCmacKey key) {
        this.key = key;
    }

    public static a_2 K(ExtensionRegistryLite registry, ByteString value) throws InvalidProtocolBufferException {
        return new a_2(AesCmacKey.parseFrom(value, registry));
    }

    public int I() {
        return key.getVersion();
    }

    public ByteString G() {
        return key.getKeyValue();
    }

    public Params H() {
        return new Params(key.getParams().getTagSize());
    }

    /** The key's parameters: {@link #F} is the tag size in bytes. */
    public static final class Params {
        private final int tagSize;

        Params(int tagSize) {
            this.tagSize = tagSize;
        }

        public int F() {
            return tagSize;
        }
    }
}
