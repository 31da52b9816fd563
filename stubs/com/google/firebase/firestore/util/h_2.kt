package com.google.firebase.firestore.util

import java.util.concurrent.Executor
import java.util.concurrent.Semaphore

/** Stand-in for Firestore's short-named throttled executor (not served here): the executor [a] and its [b] permits. */
class h_2(@JvmField val a: Executor, @JvmField val b: Semaphore)
