package com.google.firebase.perf.v1

/** Stand-in for Firebase Performance's network request metric (not served here): the [url] asked and its [responseCode]. */
class NetworkRequestMetric(val url: String, val responseCode: Int)
