package com.google.android.datatransport.runtime.scheduling.persistence

/**
 * Stand-in for the data-transport library's short-named event store (not served here): the
 * events it holds with the time each was stored; [cleanUp] drops those older than [maxAgeMs] and
 * gives how many it dropped.
 */
class d_2(private val maxAgeMs: Long, private val now: () -> Long = System::currentTimeMillis) {
    val storedAt = ArrayList<Long>()

    fun cleanUp(): Int {
        val cutoff = now() - maxAgeMs
        val before = storedAt.size
        storedAt.removeAll { it < cutoff }
        return before - storedAt.size
    }
}
