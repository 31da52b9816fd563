package io.grpc.android

import io.grpc.ManagedChannel

/** Stand-in for gRPC's short-named Android channel (gRPC is not in the offline build): [a_3] is a channel, by its target. */
class a_2 {
    class a_3(@JvmField val a: String) : ManagedChannel()
}
