package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** An accordion row: its title, and whether it is open. */
data class AccordionSnippetDataType1(
    @SerializedName("title") val title: String? = null,
    @SerializedName("is_expanded") var isExpanded: Boolean = false
) : UniversalRvData, Serializable
