package com.google.firebase.perf.v1

/**
 * Stand-in for a short-named message of Firebase Performance's protos (not served here): [a]
 * reads its value. [Q] starts a builder; [L] sets a gauge metric, [N] a network request metric on
 * the builder's message [b].
 */
interface g_2 {
    fun a(): Any?

    /** A builder of a metric message; [y] readies its message [b] for changes. */
    class Builder {
        @JvmField
        var b: Message = Message()

        fun y() {
            b = Message(b.gauge, b.networkRequestMetric)
        }
    }

    /** A metric message holding a gauge or a network request metric. */
    class Message(var gauge: f_2? = null, var networkRequestMetric: NetworkRequestMetric? = null) : g_2 {
        override fun a(): Any? = gauge ?: networkRequestMetric
    }

    companion object {
        @JvmStatic
        fun Q(): Builder = Builder()

        @JvmStatic
        fun L(message: Message, gauge: f_2) {
            message.gauge = gauge
        }

        @JvmStatic
        fun N(message: Message, metric: NetworkRequestMetric?) {
            message.networkRequestMetric = metric
        }
    }
}
