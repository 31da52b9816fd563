package com.zomato.commons.helpers

object ListUtils {
    /** The item at [index] of [list], or null when the list is null or has no such index. */
    @JvmStatic
    fun <T> getItemAt(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list.isNullOrEmpty()
}
