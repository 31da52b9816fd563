package com.zomato.library.locations.address.snippets.locationsnippettype2

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A location snippet: its title and what a tap on it does. */
data class LocationSnippetType2Data(
    @SerializedName("title") val title: String? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null
) : Serializable
