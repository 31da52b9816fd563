package com.google.android.datatransport.runtime

import com.google.android.datatransport.runtime.util.PriorityMapping

/**
 * Stand-in for the data-transport library's send context (not served on Maven Central): the
 * backend's name, the priority and the extras, made through the builder [a]; [e] changes the priority.
 */
class TransportContext(val backendName: String?, val priority: PriorityMapping.Priority?, val extras: ByteArray?) {
    /** This context with another [priority]. */
    fun e(priority: PriorityMapping.Priority): TransportContext = TransportContext(backendName, priority, extras)

    class Builder {
        private var backendName: String? = null

        @JvmField
        var c: PriorityMapping.Priority? = null

        @JvmField
        var b: ByteArray? = null

        fun b(name: String?): Builder {
            backendName = name
            return this
        }

        fun a(): TransportContext = TransportContext(backendName, c, b)
    }

    companion object {
        @JvmStatic
        fun a(): Builder = Builder()
    }
}
