package io.grpc.internal

import io.grpc.okhttp.i_2

/**
 * Stand-in for the RPC library's short-named transport step (gRPC is not in the offline build): [c]
 * writes frames, [b] hears of a failure.
 */
class f_2(@JvmField val b: FailureListener, @JvmField val c: FrameWriter) {

    /** Keeps the failure the transport was given. */
    class FailureListener {
        var failure: Throwable? = null

        fun f(t: Throwable) {
            failure = t
        }
    }

    /** Keeps the frames written; a closed writer refuses more. */
    class FrameWriter {
        val frames = mutableListOf<i_2>()
        var closed = false

        fun h(frame: i_2) {
            check(!closed) { "Writer closed" }
            frames.add(frame)
        }

        fun close() {
            closed = true
        }
    }
}
