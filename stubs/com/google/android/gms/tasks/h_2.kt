package com.google.android.gms.tasks

/** Stand-in for Play services' short-named task factory: [e] is a task already done with a result. */
object h_2 {
    @JvmStatic
    fun e(result: Any?): Task<Any?> = Tasks.forResult(result)
}
