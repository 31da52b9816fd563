package io.grpc.okhttp

import io.grpc.internal.u0

/** Stand-in for the RPC library's short-named OkHttp data frame (gRPC is not in the offline build): its [data]. */
class i_2(@JvmField val data: ByteArray) : u0
