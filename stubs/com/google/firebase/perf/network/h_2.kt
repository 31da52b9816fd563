package com.google.firebase.perf.network

import com.google.firebase.perf.metrics.b_2

/** Stand-in for Firebase Performance's short-named network logger: [c] logs a request as failed (nothing is sent). */
object h_2 {
    @JvmStatic
    fun c(metric: b_2) {
        metric.failed = true
    }
}
