package com.zomato.ui.lib.organisms.snippets.accordion.type11

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An accordion whose top container opens to more content; [TopContainerExpandedData] keeps whether it is open. */
data class AccordionSnippetDataType11(
    @SerializedName("title") val title: String? = null,
    @SerializedName("top_container_expanded") val topContainerExpandedData: TopContainerExpandedData? = null
) : Serializable {
    data class TopContainerExpandedData(@SerializedName("is_expanded") var isExpanded: Boolean? = null) : Serializable
}
