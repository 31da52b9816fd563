package com.google.android.gms.tasks

/** Stand-in for a short-named Play services success continuation: [e] gives the next task for a result. */
fun interface f_2 {
    fun e(result: Any?): Task<*>
}
