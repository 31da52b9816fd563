package com.google.android.datatransport

/** Stand-in for the data-transport library's transformer (not served on Maven Central): [apply] encodes a value. */
fun interface Transformer<T, U> {
    fun apply(value: T): U
}
