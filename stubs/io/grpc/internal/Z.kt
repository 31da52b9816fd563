package io.grpc.internal

/** Stand-in for the RPC library's short-named shared-instance type. */
interface Z
