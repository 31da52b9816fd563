package com.google.firebase.perf.v1

/**
 * Stand-in for Firebase Performance's short-named trace metric (not served here): a named span
 * with its start and duration in microseconds and its sub-traces, built by [d0].
 */
class j_2 private constructor(val name: String?, val startUs: Long, val durationUs: Long, val subtraces: List<j_2>) {
    class a_2 {
        private var name: String? = null
        private var startUs = 0L
        private var durationUs = 0L
        private val subtraces = ArrayList<j_2>()

        fun G(name: String) = apply { this.name = name }
        fun E(startUs: Long) = apply { this.startUs = startUs }
        fun F(durationUs: Long) = apply { this.durationUs = durationUs }
        fun C(subtrace: j_2) = apply { subtraces.add(subtrace) }
        fun w(): j_2 = j_2(name, startUs, durationUs, subtraces.toList())
    }

    companion object {
        @JvmStatic
        fun d0(): a_2 = a_2()
    }
}
