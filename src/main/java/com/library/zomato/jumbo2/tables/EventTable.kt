package com.library.zomato.jumbo2.tables

/**
 * A row of the app events table: the event's name and its numbered values.
 */
data class EventTable(val eventName: String?, val values: Map<Int, String?> = emptyMap(), val source: String? = null, val actionName: String? = null) {
    class Builder {
        var eventName: String? = null
        var source: String? = null
        var actionName: String? = null

        private val values = LinkedHashMap<Int, String?>()

        /** Sets the value of column [index]. */
        fun setValue(index: Int, value: String?) {
            values[index] = value
        }

        /** Columns 1 to 4, the values most events carry. */
        var var1: String?
            get() = values[1]
            set(value) = setValue(1, value)
        var var2: String?
            get() = values[2]
            set(value) = setValue(2, value)
        var var3: String?
            get() = values[3]
            set(value) = setValue(3, value)
        var var4: String?
            get() = values[4]
            set(value) = setValue(4, value)

        fun build() = EventTable(eventName, LinkedHashMap(values), source, actionName)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
