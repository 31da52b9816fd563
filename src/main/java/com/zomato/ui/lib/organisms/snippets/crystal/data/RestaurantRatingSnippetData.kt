package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import java.io.Serializable

/** The order page's rating of a restaurant: its title and the button under it. */
class RestaurantRatingSnippetData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("bottom_action") val bottomAction: AddBottomViewActionData? = null
) : UniversalRvData, Serializable
