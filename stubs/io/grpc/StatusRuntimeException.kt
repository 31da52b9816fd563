package io.grpc

/** Stand-in for gRPC's unchecked failure carrying its [Status]. */
class StatusRuntimeException(private val status: Status) : RuntimeException(status.description) {
    fun getStatus(): Status = status
}
