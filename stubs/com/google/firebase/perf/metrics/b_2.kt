package com.google.firebase.perf.metrics

/**
 * Stand-in for Firebase Performance's short-named network request metric: [j] sets when the
 * response completed (microseconds); [failed] is set once it is logged as an error.
 */
class b_2 {
    var responseCompletedMicros: Long? = null
    var failed = false

    fun j(micros: Long) {
        responseCompletedMicros = micros
    }
}
