package com.zomato.ui.lib.organisms.snippets.accordion.type10

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** An item of a type-10 accordion's expanded container. */
data class AccordionSnippetDataType10ExpandedContainerItemData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null
) : Serializable
