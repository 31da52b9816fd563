package com.google.android.gms.tasks

/** Stand-in for a short-named Play services success listener. */
fun interface e_2 {
    fun onSuccess(result: Any?)
}
