package com.zomato.ui.atomiclib.utils

/** Sizes of list items. */
object ListUtils {
    /** [percent] per cent of [width]. */
    @JvmStatic
    fun getScaledWidth(width: Int, percent: Int): Int = width * percent / 100
}
