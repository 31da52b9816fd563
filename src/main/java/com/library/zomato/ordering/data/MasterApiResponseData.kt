package com.library.zomato.ordering.data

import com.google.gson.annotations.SerializedName

/**
 * The master API's answer for a restaurant's menu page.
 */
class MasterApiResponseData(
    @SerializedName("res_metadata") private val resMetadata: ResMetadata? = null,
    @SerializedName("tabs_metadata") private val tabsMetadata: TabsMetadata? = null
) {
    fun getTabsMetadata(): TabsMetadata? = tabsMetadata
    fun getResMetadata(): ResMetadata? = resMetadata
}
