package com.google.android.gms.tasks

/** Stand-in for a short-named Play services continuation (the served tasks library has no such name): [f] maps a finished task. */
fun interface a_2 {
    fun f(task: Task<*>): Any?
}
