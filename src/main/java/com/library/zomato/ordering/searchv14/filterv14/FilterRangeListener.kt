package com.library.zomato.ordering.searchv14.filterv14

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.molecules.ZRangeBar

/**
 * A range picked on [fragment]'s range bar: the fragment keeps it, the filters of [items] inside
 * it become applied (the others not), and the range's text is shown.
 */
class FilterRangeListener(
    private val fragment: FilterV14Fragment,
    private val items: List<FilterObject.FilterItem>?
) : ZRangeBar.RangeListener {
    override fun onRangeChanged(startIndex: Int, endIndex: Int) {
        fragment.startIndex = startIndex
        fragment.endIndex = endIndex
        items?.forEachIndexed { i, item -> item.isApplied = i + 1 in startIndex..endIndex }
        fragment.rangeTextView?.text = FilterV14Fragment.getRangeText(items, startIndex - 1, endIndex - 1)
    }
}
