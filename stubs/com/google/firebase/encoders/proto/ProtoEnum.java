package com.google.firebase.encoders.proto;

/** Stand-in for Firebase's protobuf enum marker (firebase-encoders-proto is not in the build): the value's field number. */
public interface ProtoEnum {
    int getNumber();
}
