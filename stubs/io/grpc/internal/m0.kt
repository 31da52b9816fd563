package io.grpc.internal

import io.grpc.Status

/** Stand-in for the RPC library's short-named stream transaction (gRPC is not in the offline build): [g] closes it with a status. */
open class m0 {
    var status: Status? = null

    open fun g(status: Status) {
        this.status = status
    }
}
