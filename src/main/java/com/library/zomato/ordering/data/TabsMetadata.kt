package com.library.zomato.ordering.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The menu page's tabs as the master API sends them: the tab ids and the one selected first. */
data class TabsMetadata(
    @SerializedName("tab_ids") val tabIds: List<String>? = null,
    @SerializedName("selected_tab_id") val selectedTabId: String? = null
) : Serializable
