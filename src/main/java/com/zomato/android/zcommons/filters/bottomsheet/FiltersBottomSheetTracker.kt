/*
 * Writes the filter sheet's analytics events through Jumbo.writeEvent. Each event is a list whose
 * first item names the event and whose remaining items carry its details.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The filters sheet's analytics. */
class FiltersBottomSheetTracker {
    fun trackBottomSheetFilterClearAllEvent(trackingId: String?, appliedFilters: List<FilterObject.FilterItem>, source: String) {
        // Only the ids of the applied filters are sent, so a filter with a null id shows up as a
        // null entry in that list.
        Jumbo.writeEvent(listOf("FilterSheetClearAll", trackingId, appliedFilters.map { it.id }, source))
    }

    fun onBottomSheetFilterCleared(source: String) {
        Jumbo.writeEvent(listOf("FilterSheetCleared", source))
    }

    fun trackBottomButtonClicked(button: ButtonData) {
        Jumbo.writeEvent(listOf("FilterSheetBottomButtonTap", button.text, button.clickAction?.actionType))
    }
}
