package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Stand-in for Tink's short-named XChaCha20-Poly1305 key proto, over Tink's
 * {@link XChaCha20Poly1305Key}: {@link #I} parses it, {@link #G} is its version and {@link #F} its
 * key bytes.
 */
public final class h0 {
    private final XChaCha20Poly1305Key key;

    private h0(XChaCha20Poly1305Key key) {
        this.key = key;
    }

    public static h0 I(ExtensionRegistryLite registry, ByteString value) throws InvalidProtocolBufferException {
        return new h0(XChaCha20Poly1305Key.parseFrom(value, registry));
    }

    public int G() {
        return key.getVersion();
    }

    public ByteString F() {
        return key.getKeyValue();
    }
}
