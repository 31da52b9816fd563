package com.google.android.datatransport.runtime.synchronization

/** Stand-in for the data-transport library's short-named guard: [a_3] is work run under it. */
class a_2 {
    fun interface a_3 {
        fun c(): Any?
    }
}
