package io.grpc

/** Stand-in for gRPC's call status (gRPC is not in the build): a [code], a description, a cause; [e] tells whether it is OK. */
class Status(val code: Code, val description: String? = null, val cause: Throwable? = null) {
    fun e(): Boolean = code == Code.OK

    enum class Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
        PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE,
        UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED
    }
}
