package io.grpc

/** Stand-in for gRPC's checked failure carrying its [Status]. */
class StatusException(private val status: Status) : Exception(status.description) {
    fun getStatus(): Status = status
}
