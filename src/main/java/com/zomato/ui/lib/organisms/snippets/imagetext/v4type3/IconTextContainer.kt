package com.zomato.ui.lib.organisms.snippets.imagetext.v4type3

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** An icon with its text, and what a tap on it does. */
data class IconTextContainer(
    @SerializedName("text") val text: String? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null
) : Serializable
