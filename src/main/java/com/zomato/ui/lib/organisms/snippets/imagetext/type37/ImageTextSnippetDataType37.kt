package com.zomato.ui.lib.organisms.snippets.imagetext.type37

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A type-37 image-text snippet: its title and what a tap on it does. */
data class ImageTextSnippetDataType37(
    @SerializedName("title") val title: String? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null
) : Serializable
