package com.zomato.android.zcommons.filters.interfaces

/** Holds the filters a page has applied, by the model they belong to. */
interface FilterItemsProvider {
    /** Clears the filters of [modelId] and returns those that were applied. */
    fun getClearedFilterItems(modelId: String?): List<String>?
}
