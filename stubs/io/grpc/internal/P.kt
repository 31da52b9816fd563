package io.grpc.internal

/** Stand-in for the RPC library's short-named retriable stream (gRPC is not in the offline build): its pending transactions [s]. */
class P {
    @JvmField
    val s: MutableList<m0> = mutableListOf()
}
