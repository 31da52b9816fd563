package com.google.android.datatransport.runtime.synchronization

/** Stand-in for the data-transport library's guard (not served here): a [CriticalSection] is work run under it. */
interface SynchronizationGuard {
    fun interface CriticalSection<T> {
        fun execute(): T
    }
}
