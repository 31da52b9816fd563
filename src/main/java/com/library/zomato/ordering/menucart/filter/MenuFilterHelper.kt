package com.library.zomato.ordering.menucart.filter

import com.library.zomato.ordering.data.ZMenuItem
import com.zomato.android.zcommons.filters.data.FilterObject

/**
 * Keeps the menu's filters: the search query (matched in a dish's name and description), the
 * veg-only mode, the filter items applied (one keyed "veg" lets only vegetarian dishes through)
 * and the sort picked.
 */
class MenuFilterHelper {
    var searchQuery: String = ""
    var vegOnly: Boolean? = null
    var sortId: String? = null
    val appliedFilters = LinkedHashMap<String, FilterObject.FilterItem>()

    /** Applies [item] or takes it off; returns whether it is applied now. */
    fun toggle(item: FilterObject.FilterItem): Boolean {
        val key = item.id ?: item.key ?: return false
        item.isApplied = appliedFilters.remove(key) == null
        if (item.isApplied) appliedFilters[key] = item
        return item.isApplied
    }

    fun reset() {
        appliedFilters.values.forEach { it.isApplied = false }
        appliedFilters.clear()
        vegOnly = null
        sortId = null
    }

    fun matches(item: ZMenuItem): Boolean {
        if (!item.isVisible) return false
        val vegRequired = vegOnly == true || appliedFilters.values.any { it.key == "veg" }
        if (vegRequired && !item.isVeg) return false
        val query = searchQuery.trim()
        return query.isEmpty() || item.name.orEmpty().contains(query, true) || item.desc.orEmpty().contains(query, true)
    }
}
