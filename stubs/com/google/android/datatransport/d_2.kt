package com.google.android.datatransport

/** Stand-in for the data-transport library's short-named transformer: [apply] encodes a value. */
interface d_2 {
    fun apply(obj: Any?): Any?
}
