package io.grpc.internal

/** Stand-in for the RPC library's short-named default instance; [e] is its override, unset by default. */
class w0 : Z {
    companion object {
        @JvmField
        var e: Any? = null
    }
}
