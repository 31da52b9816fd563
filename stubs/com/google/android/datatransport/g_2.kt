package com.google.android.datatransport

/** Stand-in for the data-transport library's short-named schedule callback: [b] hears of a failed send. */
interface g_2 {
    fun b(exception: Exception)
}
