package io.grpc

/** Stand-in for gRPC's managed channel (gRPC is not in the build): [l] shuts it down now, after which [isShutdown] holds. */
open class ManagedChannel {
    @Volatile
    var isShutdown = false
        private set

    open fun l(): ManagedChannel {
        isShutdown = true
        return this
    }
}
