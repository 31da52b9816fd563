package com.google.android.gms.tasks

/** Stand-in for a short-named Play services completion listener: [i] is told the finished task. */
fun interface c_2 {
    fun i(task: Task<*>)
}
