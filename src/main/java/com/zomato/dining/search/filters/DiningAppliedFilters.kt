package com.zomato.dining.search.filters

import com.zomato.android.zcommons.filters.interfaces.FilterItemsProvider

/** The dining filters applied so far, by the filter model they belong to. */
class DiningAppliedFilters : FilterItemsProvider {
    private val applied = HashMap<String, MutableList<String>>()

    fun apply(modelId: String, items: List<String>) {
        applied.getOrPut(modelId) { ArrayList() }.addAll(items)
    }

    override fun getClearedFilterItems(modelId: String?): List<String>? = modelId?.let { applied.remove(it) }
}
