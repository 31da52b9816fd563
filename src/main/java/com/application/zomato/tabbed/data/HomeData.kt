package com.application.zomato.tabbed.data

import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.zcommons.tabbed.data.SearchHeaderData

/**
 * The home screen's data as the backend sends it: the location it resolved for the user and the
 * header of the tabs, the tabs themselves and whether the priority tab shows.
 */
data class HomeData(
    @SerializedName("location") val location: ZomatoLocation? = null,
    @SerializedName("search_header") val searchHeaderData: SearchHeaderData? = null,
    @SerializedName("tab_floating_view") private val tabFloatingViewData: TabFloatingViewData? = null,
    @SerializedName("selected_title_font") private val selectedTitleFont: String? = null,
    @SerializedName("unselected_title_font") private val unselectedTitleFont: String? = null,
    @SerializedName("show_priority_tab") val showPriorityTab: Boolean? = null,
    @SerializedName("tabs") val tabs: List<TabData>? = null
) {
    fun getSelectedTitleFont(): String? = selectedTitleFont
    fun getUnselectedTitleFont(): String? = unselectedTitleFont

    fun getTabFloatingViewData(): TabFloatingViewData? = tabFloatingViewData
}
