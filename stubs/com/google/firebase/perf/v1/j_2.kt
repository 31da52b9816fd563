package com.google.firebase.perf.v1

/**
 * Stand-in for Firebase Performance's short-named trace metric message (not served here): its
 * name, start (µs), duration (µs), subtraces and session. [d0] starts a builder; [N] and [P] set
 * the subtraces and session of a builder's message [Builder.b].
 */
class j_2 {
    var name: String? = null
    var startMicros = 0L
    var durationMicros = 0L
    var subtraces: List<j_2> = emptyList()
    var session: Any? = null

    class Builder {
        @JvmField
        var b = j_2()

        fun G(name: String) = apply { b.name = name }

        fun E(startMicros: Long) = apply { b.startMicros = startMicros }

        fun F(durationMicros: Long) = apply { b.durationMicros = durationMicros }

        /** Readies the message for changes. */
        fun y() {}

        fun w(): j_2 = b
    }

    companion object {
        @JvmStatic
        fun d0(): Builder = Builder()

        @JvmStatic
        fun N(message: j_2, subtraces: List<j_2>) {
            message.subtraces = ArrayList(subtraces)
        }

        @JvmStatic
        fun P(message: j_2, session: Any?) {
            message.session = session
        }
    }
}
