package com.zomato.dining.search.filters

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.molecules.ZRangeBar

/**
 * A range picked on the dining filters' range bar: [fragment] keeps it, the steps of [items]
 * inside it become applied (the others not), and the range's text is shown.
 */
class FilterRangeListener(
    private val fragment: DiningFilterFragment,
    private val items: List<FilterObject.FilterItem>?
) : ZRangeBar.RangeListener {
    override fun onRangeChanged(startIndex: Int, endIndex: Int) {
        fragment.rangeStart = startIndex
        fragment.rangeEnd = endIndex
        items?.forEachIndexed { i, item -> item.isApplied = i + 1 in startIndex..endIndex }
        fragment.rangeValueText?.text = DiningFilterFragment.getRangeText(items, endIndex - 1, items?.size ?: 0)
    }
}
