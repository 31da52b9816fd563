package com.application.zomato.tabbed.data

import com.google.gson.annotations.SerializedName

/** A tab of the home data, with the tabs under it. */
class TabData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("subtabs") val subtabs: List<TabData>? = null
)
