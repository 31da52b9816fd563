package com.library.zomato.ordering.data

import com.application.zomato.tabbed.data.NavigationHeaderData
import com.google.gson.annotations.SerializedName

/**
 * The master API's answer for a restaurant's menu page: its metadata, tabs, header and navigation
 * header.
 */
class MasterApiResponseData(
    @SerializedName("res_metadata") private val resMetadata: ResMetadata? = null,
    @SerializedName("tabs_metadata") private val tabsMetadata: TabsMetadata? = null,
    @SerializedName("page_header") val pageHeaderData: PageHeaderData? = null,
    @SerializedName("navigation_header") val navigationHeader: NavigationHeaderData? = null
) {
    fun getTabsMetadata(): TabsMetadata? = tabsMetadata
    fun getResMetadata(): ResMetadata? = resMetadata
}
