package com.library.zomato.ordering.searchv14.filterv14

import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.molecules.ZRangeBar

/**
 * A step picked on [fragment]'s one-thumb range bar (the filter [filterKey]): that step of [items]
 * is the applied one, and the range's text shows it with " +".
 */
class SingleRangeListener(
    private val items: List<FilterObject.FilterItem>?,
    private val fragment: FilterV14Fragment,
    private val filterKey: String
) : ZRangeBar.SingleRangeListener {
    override fun onIndexSelected(index: Int) {
        val item = items?.getOrNull(index - 1) ?: return
        items.forEach { it.isApplied = it === item }
        fragment.selectedItem = item
        fragment.rangeValueText?.text = (item.textData?.text ?: "") + " +"
        Jumbo.writeEvent(listOf("FilterV14RangePicked", filterKey, item.key.orEmpty()))
    }
}
