package com.google.android.datatransport.runtime.logging

/** Stand-in for the data-transport library's short-named logging helper: [b] gives the log tag for a name. */
object a_2 {
    @JvmStatic
    fun b(tag: String): String = "TRuntime.$tag"
}
