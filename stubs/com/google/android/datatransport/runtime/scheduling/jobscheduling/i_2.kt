package com.google.android.datatransport.runtime.scheduling.jobscheduling

/** Stand-in for the data-transport library's short-named uploader: [i] is the store it cleans. */
class i_2(@JvmField val i: Store) {
    fun interface Store {
        fun a()
    }
}
