package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** An image with a line of text in the order page's masthead, and what a tap on it does. */
data class ImageTextData(
    @SerializedName("text") val text: String? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null
) : Serializable
