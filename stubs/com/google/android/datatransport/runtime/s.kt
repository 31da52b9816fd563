package com.google.android.datatransport.runtime

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader

/** Stand-in for the data-transport library's short-named runtime: the one instance [a] and its uploader [d]. */
class s private constructor() {
    @JvmField
    val d = Uploader()

    companion object {
        private val instance = s()

        @JvmStatic
        fun a(): s = instance
    }
}
