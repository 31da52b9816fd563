package io.grpc.internal

/**
 * Stand-in for the RPC library's short-named timer holder (gRPC has no such class): [e] is the
 * scheduled work, cancelled ([Pending.a]) while still pending ([Pending.b]); [d] its owner's handle.
 */
class j_2 {
    interface Pending {
        fun b(): Boolean
        fun a()
    }

    @JvmField
    var e: Pending? = null

    @JvmField
    var d: Any? = null
}
