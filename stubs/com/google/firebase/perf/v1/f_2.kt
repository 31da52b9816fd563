package com.google.firebase.perf.v1

/** Stand-in for a short-named gauge metric message of Firebase Performance's protos (not served here), for [sessionId]. */
class f_2(val sessionId: String? = null)
