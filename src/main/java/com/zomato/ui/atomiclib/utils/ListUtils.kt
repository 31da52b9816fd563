package com.zomato.ui.atomiclib.utils

/** Sizes of list items, and checks of typed numbers. */
object ListUtils {
    /** [percent] per cent of [width]. */
    @JvmStatic
    fun getScaledWidth(width: Int, percent: Int): Int = width * percent / 100

    /** Whether [text] reads as a number. */
    @JvmStatic
    fun isValidNumber(text: String?): Boolean = text?.toDoubleOrNull() != null

    @JvmStatic
    fun isPositive(value: Double): Boolean = value > 0
}
