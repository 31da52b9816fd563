package com.google.android.datatransport.runtime.scheduling.persistence

/**
 * Stand-in for the data-transport library's short-named event store: [a_2] is a step run on its
 * database that gives a value.
 */
class l_2 {
    interface a_2 {
        fun apply(obj: Any?): Any?
    }
}
