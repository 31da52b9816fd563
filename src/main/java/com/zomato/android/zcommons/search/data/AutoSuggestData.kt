package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A search suggestion: its title, what a tap opens, the actions that go with it and the recent search it came from. */
class AutoSuggestData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("recent_search_data") val recentSearchData: Any? = null
) : Serializable
