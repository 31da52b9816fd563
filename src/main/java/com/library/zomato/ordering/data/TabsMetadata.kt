package com.library.zomato.ordering.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The menu page's tabs as the master API sends them: the tab ids and the one selected first, and
 * the tabs themselves (whether each is selected, with its data).
 */
data class TabsMetadata(
    @SerializedName("tab_ids") val tabIds: List<String>? = null,
    @SerializedName("selected_tab_id") val selectedTabId: String? = null,
    @SerializedName("tabs") val tabs: List<Tab>? = null
) : Serializable {
    data class Tab(
        @SerializedName("is_selected") val isSelected: Boolean? = null,
        @SerializedName("tab_data") val tabData: TabData? = null
    ) : Serializable

    /** A tab's id and title. */
    data class TabData(@SerializedName("id") val id: String? = null, @SerializedName("title") val title: String? = null) : Serializable
}
