package com.application.zomato.tabbed.data

import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.android.zcommons.tabbed.data.SearchSnippetHeaderData

/**
 * The home screen's data as the backend sends it: the location it resolved for the user and the
 * header of the tabs, the tabs themselves, whether the priority tab shows, its bottom bar and its
 * search snippet header.
 */
data class HomeData(
    @SerializedName("location") val location: ZomatoLocation? = null,
    @SerializedName("search_header") val searchHeaderData: SearchHeaderData? = null,
    @SerializedName("tab_floating_view") private val tabFloatingViewData: TabFloatingViewData? = null,
    @SerializedName("selected_title_font") private val selectedTitleFont: String? = null,
    @SerializedName("unselected_title_font") private val unselectedTitleFont: String? = null,
    @SerializedName("show_priority_tab") val showPriorityTab: Boolean? = null,
    @SerializedName("tabs") val tabs: List<TabData>? = null,
    @SerializedName("bottom_bar") val bottomBarData: BottomBarData? = null,
    @SerializedName("search_snippet_header") val searchSnippetHeaderData: SearchSnippetHeaderData? = null
) {
    fun getSelectedTitleFont(): String? = selectedTitleFont
    fun getUnselectedTitleFont(): String? = unselectedTitleFont

    fun getTabFloatingViewData(): TabFloatingViewData? = tabFloatingViewData
}
