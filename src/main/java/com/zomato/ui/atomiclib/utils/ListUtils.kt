package com.zomato.ui.atomiclib.utils

/** Sizes of list items, checks of typed numbers, and list items by index. */
object ListUtils {
    /** [percent] per cent of [width]. */
    @JvmStatic
    fun getScaledWidth(width: Int, percent: Int): Int = width * percent / 100

    /** Whether [text] reads as a number. */
    @JvmStatic
    fun isValidNumber(text: String?): Boolean = text?.toDoubleOrNull() != null

    @JvmStatic
    fun isPositive(value: Double): Boolean = value > 0

    /** The item of [list] at [index], or null where there is none. */
    @JvmStatic
    fun <T> getSafely(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    /** The item of [list] at [index], or null where there is none. */
    @JvmStatic
    fun <T> getItemAtIndex(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    /** The item of [list] at [index], or null where there is none. */
    @JvmStatic
    fun <T> getItemOrNull(index: Int, list: List<T>?): T? = list?.getOrNull(index)
}
