package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

/** Another order of the user that is still running, which the tracking page can switch to. */
data class ActiveOrder(
    @SerializedName("tab_id") val tabId: String? = null,
    @SerializedName("title") val title: TextData? = null
)
