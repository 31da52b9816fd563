package io.grpc.internal

/** Stand-in for the RPC library's short-named outbound message type (gRPC is not in the offline build). */
interface u0
