package com.google.android.datatransport.runtime.scheduling.jobscheduling

/**
 * Stand-in for the data-transport library's short-named work initializer: under its guard [d], each
 * transport context of the store ([contexts]) is scheduled with [scheduler] for its first attempt
 * ([scheduleAll]).
 */
class k_2(@JvmField val d: Guard, val contexts: () -> Iterable<String>, val scheduler: (String, Int) -> Unit) {
    fun interface Guard {
        fun f(section: Section): Any?
    }

    fun interface Section {
        fun execute(): Any?
    }

    fun scheduleAll() {
        contexts().forEach { scheduler(it, 1) }
    }
}
