package com.google.crypto.tink.shaded.protobuf;

/** Stand-in for Tink's shaded protobuf's short-named registry helper: {@link #a} is the empty extension registry. */
public final class k_2 {
    private k_2() {
    }

    public static ExtensionRegistryLite a() {
        return ExtensionRegistryLite.getEmptyRegistry();
    }
}
