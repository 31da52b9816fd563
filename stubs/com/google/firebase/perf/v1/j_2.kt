package com.google.firebase.perf.v1

/**
 * Stand-in for Firebase Performance's short-named trace metric message (not served here): its
 * name, start (µs), duration (µs), subtraces and session. [d0] starts a builder; [N] and [P] set
 * the subtraces and session of a builder's message [a_2.b], [O] gives its custom attributes; [a_2.D]
 * sets a counter; [a_2.w] gives a copy of it.
 */
class j_2 {
    var name: String? = null
    var startMicros = 0L
    var durationMicros = 0L
    var subtraces: List<j_2> = emptyList()
    var session: Any? = null
    var counters: Map<String, Long> = emptyMap()
    var customAttributes: MutableMap<String, String> = HashMap()

    class a_2 {
        @JvmField
        var b = j_2()

        fun G(name: String) = apply { b.name = name }

        fun E(startMicros: Long) = apply { b.startMicros = startMicros }

        fun F(durationMicros: Long) = apply { b.durationMicros = durationMicros }

        fun C(subtrace: j_2) = apply { b.subtraces = b.subtraces + subtrace }

        fun D(count: Int, name: String) = apply { b.counters = b.counters + (name to count.toLong()) }

        /** Readies the message for changes. */
        fun y() {}

        fun w(): j_2 = j_2().also {
            it.name = b.name
            it.startMicros = b.startMicros
            it.durationMicros = b.durationMicros
            it.subtraces = b.subtraces.toList()
            it.session = b.session
            it.counters = b.counters
            it.customAttributes = HashMap(b.customAttributes)
        }
    }

    companion object {
        @JvmStatic
        fun d0(): a_2 = a_2()

        @JvmStatic
        fun N(message: j_2, subtraces: List<j_2>) {
            message.subtraces = ArrayList(subtraces)
        }

        @JvmStatic
        fun O(message: j_2): MutableMap<String, String> = message.customAttributes

        @JvmStatic
        fun P(message: j_2, session: Any?) {
            message.session = session
        }
    }
}
