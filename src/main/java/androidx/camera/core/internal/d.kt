package androidx.camera.core.internal

import com.library.zomato.jumbo2.tables.EventTable

object d {
    /** A new events-table row builder for the event [value] (named [name] when it is missing). */
    @JvmStatic
    fun o(value: String?, name: String): EventTable.Builder {
        requireNotNull(value) { "$name is null" }
        return EventTable.Builder()
    }
}
