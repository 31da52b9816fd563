package com.zomato.ui.lib.organisms.snippets.accordion.type12

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A type-12 accordion: its items, each with the action a tap on it takes. */
data class AccordionSnippetDataType12(@SerializedName("items") val items: List<AccordionSnippetDataType12Item>? = null) : Serializable {
    data class AccordionSnippetDataType12Item(
        @SerializedName("title") val title: String? = null,
        @SerializedName("click_action") val clickAction: ActionItemData? = null
    ) : Serializable
}
