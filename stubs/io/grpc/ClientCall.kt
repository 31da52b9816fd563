package io.grpc

/** Stand-in for gRPC's client call: [b] half-closes it (no more messages are sent). */
abstract class ClientCall<ReqT, RespT> {
    abstract fun b()
}
