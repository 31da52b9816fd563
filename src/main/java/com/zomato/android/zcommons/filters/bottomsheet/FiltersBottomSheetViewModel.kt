package com.zomato.android.zcommons.filters.bottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.ui.atomiclib.utils.rv.data.ListData

/**
 * The filters sheet's state: the filter bar it was opened from ([filterContainer]), where it was
 * opened ([source], [trackingId]) and the (row, column) of the pill cleared last (column -1 for a
 * pill that is a row itself).
 */
class FiltersBottomSheetViewModel : ViewModel() {
    var filterContainer: FilterObject.FilterContainer? = null
    var trackingId: String? = null
    var source: String? = null
    val clearedFilterPosition = MutableLiveData<Pair<Int, Int>>()

    /** The filters of the sheet's rows: each pill's, and each pill's of a row of pills. */
    fun getFilterItems(items: List<Any>?): List<FilterObject.FilterItem> = items.orEmpty().flatMap { row ->
        val pills = if (row is ListData) row.horizontalListItems.orEmpty() else listOf(row)
        pills.mapNotNull { (it as? PillRenderer.PillData)?.data as? FilterObject.FilterItem }
    }

    fun getAppliedFilters(filterItems: List<FilterObject.FilterItem>): List<FilterObject.FilterItem> = filterItems.filter { it.isApplied }
}
