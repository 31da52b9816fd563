package com.google.firebase.encoders.proto

/** Stand-in for Firebase's protobuf field annotation builder; [a_2] is a field's tag, as the app keys it by class. */
class AtProtobuf {
    class a_2(val tag: Int)
}
