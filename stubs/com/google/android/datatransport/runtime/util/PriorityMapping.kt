package com.google.android.datatransport.runtime.util

/**
 * Stand-in for the data-transport library's priority mapping: [b] turns the stored number back
 * into its priority.
 */
object PriorityMapping {
    enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

    @JvmStatic
    fun b(value: Int): Priority = Priority.values().getOrNull(value)
        ?: throw IllegalArgumentException("Unknown Priority for value $value")
}
