package com.zomato.commons.helpers

/** Writes values for display. */
object StringHelper {
    /** [value] as shown to a user: whole numbers without decimals, others with two; empty for null. */
    @JvmStatic
    fun toDisplayText(value: Number?): String = when {
        value == null -> ""
        value.toDouble() % 1.0 == 0.0 -> value.toLong().toString()
        else -> String.format(java.util.Locale.US, "%.2f", value.toDouble())
    }
}
