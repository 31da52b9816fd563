package com.google.firebase.perf.transport

import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.g_2

/** Stand-in for Firebase Performance's short-named pending event (not served here): the metric [a] waiting to be logged with the app state [b]. */
class b_2(@JvmField val a: g_2.Builder, @JvmField val b: ApplicationProcessState)
