package com.google.crypto.tink.internal;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

/**
 * Stand-in for Tink's short-named proto key serialization: the key's type url {@link #a}, its
 * serialized proto {@link #c}, output prefix {@link #e} and id requirement {@link #f}.
 */
public final class r implements t {
    public final String a;
    public final ByteString c;
    public final OutputPrefixType e;
    public final Integer f;

    public r(String typeUrl, ByteString value, OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.a = typeUrl;
        this.c = value;
        this.e = outputPrefixType;
        this.f = idRequirement;
    }
}
