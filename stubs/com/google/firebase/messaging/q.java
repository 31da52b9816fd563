package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

/** Stand-in for the messaging SDK's short-named encoder holder: {@link #a} writes its event log records. */
public final class q {
    public static final ProtobufEncoder a = new ProtobufEncoder();

    private q() {
    }
}
