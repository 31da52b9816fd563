package com.library.zomato.ordering.data

import com.application.zomato.tabbed.data.NavigationHeaderData
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.BlockerItemData

/**
 * The master API's answer for a restaurant's menu page: its metadata, tabs, header and navigation
 * header, the blockers it asks for and its navigation actions.
 */
class MasterApiResponseData(
    @SerializedName("res_metadata") private val resMetadata: ResMetadata? = null,
    @SerializedName("tabs_metadata") val tabsMetadata: TabsMetadata? = null,
    @SerializedName("page_header") val pageHeaderData: PageHeaderData? = null,
    @SerializedName("navigation_header") val navigationHeader: NavigationHeaderData? = null,
    @SerializedName("blocker_items") val blockerItems: List<BlockerItemData>? = null,
    @SerializedName("navigation_actions") val navigationActions: NavigationActions? = null
) {
    @JvmName("tabsMetadataOrNull")
    fun getTabsMetadata(): TabsMetadata? = tabsMetadata
    fun getResMetadata(): ResMetadata? = resMetadata
}
