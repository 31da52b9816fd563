package com.google.firebase.perf.v1

/**
 * Stand-in for a short-named message of Firebase Performance's protos (not served here): [a]
 * reads its value. [Q] starts a builder; [L] sets a gauge metric on the builder's message [b].
 */
interface g_2 {
    fun a(): Any?

    /** A builder of a metric message; [y] readies its message [b] for changes. */
    class Builder {
        @JvmField
        var b: Message = Message()

        fun y() {
            b = Message(b.gauge)
        }
    }

    /** A metric message holding a gauge metric. */
    class Message(var gauge: f_2? = null) : g_2 {
        override fun a(): Any? = gauge
    }

    companion object {
        @JvmStatic
        fun Q(): Builder = Builder()

        @JvmStatic
        fun L(message: Message, gauge: f_2) {
            message.gauge = gauge
        }
    }
}
