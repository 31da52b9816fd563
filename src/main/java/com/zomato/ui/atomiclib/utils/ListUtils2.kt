package com.zomato.ui.atomiclib.utils

object ListUtils2 {
    /** The item at [index], or null when the list is null or has no such index. */
    @JvmStatic
    fun <T> getSafely(index: Int, list: List<T>?): T? = list?.getOrNull(index)
}
