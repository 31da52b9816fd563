package com.library.zomato.ordering.data

/** The outlet within a restaurant that serves an item. */
class SubResInfo(@JvmField val name: String? = null) {
    fun getName(): String? = name
}
